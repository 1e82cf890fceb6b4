/*
 * One class serves two roles for the paywall activity. Kind 0 is the lazy factory that inflates
 * its binding, and kinds 1 to 13 are navigation targets when it is left. Navigation kinds hand the
 * activity and a destination class to r_2.l or r_2.j, and return Unit so the same Function0
 * signature fits both roles.
 */
package y5;

import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity;
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity;
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerActivity;
import com.example.chatkeyboardflorishboard.ui.activity.FreeTrailPremiumActivity;
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity;
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity;
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity;
import com.example.chatkeyboardflorishboard.ui.activity.ThemesActivity;
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen;
import com.google.android.gms.internal.mlkit_language_id_common.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s5.FreeTrailBinding;

/**
 * FreeTrailPremiumActivity's lazy binding (kind 0) and where its back press leads (the other kinds):
 * kinds 1 and 5 to 13 return to the screen named by TimeUtil.outSideLayoutItem, 2 to 4 start the app.
 */
public final class NavigationAction implements Function0<Object> {
    public final FreeTrailPremiumActivity activity;
    public final int kind;

    public NavigationAction(FreeTrailPremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 returns the binding itself; every navigation kind falls through to return
        // Unit.INSTANCE.
        switch (kind) {
            case 0:
                return FreeTrailBinding.inflate(activity.getLayoutInflater());
            case 1:
                // Kinds 1 and 2 both target LanguageActivity, but kind 1 calls r_2.l and kind 2
                // calls r_2.j.
                r_2.l(activity, LanguageActivity.class);
                break;
            case 2:
                // Onboarding isn't finished: it goes on at the language screen.
                r_2.j(activity, LanguageActivity.class);
                break;
            case 3:
            case 4:
                // Kinds 3 and 4 are identical, both passing MainActivity to r_2.j.
                r_2.j(activity, MainActivity.class);
                break;
            // Kind 9 sits out of numeric order but behaves by its label, passing MainActivity to
            // r_2.l rather than r_2.j as kinds 3 and 4 do.
            case 9:
                r_2.l(activity, MainActivity.class);
                break;
            case 5:
                r_2.l(activity, CameraActivity.class);
                break;
            case 6:
                r_2.l(activity, SettingsActivity.class);
                break;
            case 7:
                r_2.l(activity, ThemesActivity.class);
                break;
            case 8:
                r_2.l(activity, TranslateScreen.class);
                break;
            // Three kinds share ChatHostActivity as their destination.
            case 10:
            case 11:
            case 12:
                r_2.l(activity, ChatHostActivity.class);
                break;
            case 13:
                r_2.l(activity, EmojiStickerActivity.class);
                break;
            default:
                // Any kind outside 0 to 13 is rejected here.
                throw new IllegalArgumentException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
