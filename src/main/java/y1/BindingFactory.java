/*
 * Builds a view binding for one of three screens, chosen by kind, using the source activity's
 * LayoutInflater. The binding is returned as an Object for the caller to cast.
 */
package y1;

import android.app.Activity;

import databinding.SubscriptionInfoBinding;

import kotlin.jvm.functions.Function0;

import s5.ExitBinding;
import s5.ManageSubscriptionBinding;

/** Inflates a legacy screen's binding; the kind picks the screen. */
public final class BindingFactory implements Function0<Object> {
    public final int kind;
    public final Object source;

    public BindingFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // The cast comes before the switch, so source must be an Activity for every kind. A
        // non-Activity source throws ClassCastException even for an unknown kind.
        Activity activity = (Activity) source;
        switch (kind) {
            case 15:
                return ExitBinding.inflate(activity.getLayoutInflater());
            case 16:
                return ManageSubscriptionBinding.inflate(activity.getLayoutInflater());
            case 19:
                return SubscriptionInfoBinding.inflate(activity.getLayoutInflater());
            default:
                // Any kind other than 15, 16 or 19 is rejected.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
