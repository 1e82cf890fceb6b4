package c6;

import android.content.Context;
import android.util.Log;

/**
 * App-wide state of the legacy screens (app.AppState in another copy): where a screen returns to,
 * the special-offer flag and the analytics events they log.
 */
public final class AppConfig {
    /** "yes" or "yes_prompts" when the next back press must return to the screen that opened the offer. */
    public static String returnTarget = "";
    /** Special-offer sessions log their events with the _sp suffix. */
    public static boolean isSpecialOffer;
    public static boolean pendingRewarded;
    public static String premiumKey = "premium";

    public static void logEvent(Context context, String event) {
        Log.d("AppConfig", "event: " + event);
    }
}
