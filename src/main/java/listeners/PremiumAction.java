/*
 * Acts as a no-argument function for PremiumActivity, with the branch chosen by kind. Kind 0
 * inflates the screen's binding. Kinds 1 to 3 share one branch that passes the activity and
 * MainActivity's class to r_2.j and then returns Unit.
 */
package listeners;

import com.example.chatkeyboardflorishboard.ui.activity.MainActivity;
import com.example.chatkeyboardflorishboard.ui.activity.PremiumActivity;
import com.google.android.gms.internal.mlkit_language_id_common.r_2;

import databinding.PremiumBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** PremiumActivity's lazy binding (kind 0); kinds 1 to 3 lead its back press to the home screen. */
public final class PremiumAction implements Function0<Object> {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumAction(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Because the return type is Object, one class can serve both as the binding factory and
        // as a Unit-returning action.
        switch (kind) {
            case 0:
                return PremiumBinding.inflate(activity.getLayoutInflater());
            case 1:
            case 2:
            case 3:
                r_2.j(activity, MainActivity.class);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 3 fails at once.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
