package y5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0 opens the Play Store's subscriptions page for this app, where a subscription is managed or cancelled. */
public final class ManageHelper implements Function0<Unit> {
    public final Activity activity;
    public final int kind;

    public ManageHelper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        Uri page = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
        return Unit.INSTANCE;
    }
}
