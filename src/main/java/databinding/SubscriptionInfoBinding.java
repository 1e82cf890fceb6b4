/*
 * Gives the subscription information screen's back button and info text as fields. inflate
 * inflates the layout without a parent, and bind looks up backButton first, then infoText. If
 * either is missing, bind throws a NullPointerException naming that id. A root that is not a
 * LinearLayout makes the cast throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.chatkeyboardflorishboard.R;

/** Binding for activity_subscription_information, the subscription information screen. */
public final class SubscriptionInfoBinding {
    public final LinearLayout root;

    public final Button backButton;
    public final TextView infoText;

    public SubscriptionInfoBinding(LinearLayout root, Button backButton, TextView infoText) {
        this.root = root;
        this.backButton = backButton;
        this.infoText = infoText;
    }

    public static SubscriptionInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_subscription_information, null, false));
    }

    public static SubscriptionInfoBinding bind(View rootView) {
        int id;
        // A break leaves id at the view not found; for example, it stays at R.id.infoText when
        // only the back button exists.
        missingId: {
            id = R.id.backButton;
            Button backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.infoText;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            return new SubscriptionInfoBinding((LinearLayout) rootView, backButton, infoText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
