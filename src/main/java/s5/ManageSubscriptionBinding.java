/*
 * Wraps the inflated manage-subscription layout and exposes its root, close, manage and cancel
 * buttons. inflate builds a detached view tree and hands it to bind, which looks up the three
 * buttons in that order. bind returns a binding only if all three are present; otherwise it
 * throws, naming the first missing ID. ManageClickListener later gives these buttons their
 * actions.
 */
package s5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.chatkeyboardflorishboard.R;

/** Binding for activity_manage_subscription, the manage-subscription screen. */
public final class ManageSubscriptionBinding {
    public final LinearLayout root;

    public final Button closeButton;
    public final Button manageButton;
    public final Button cancelButton;

    public ManageSubscriptionBinding(LinearLayout root, Button closeButton, Button manageButton, Button cancelButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.manageButton = manageButton;
        this.cancelButton = cancelButton;
    }

    /**
     * The tree is inflated with no parent and not attached, so the caller places root on screen.
     */
    public static ManageSubscriptionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_manage_subscription, null, false));
    }

    /**
     * The last ID assigned before a failed lookup is the one named in the exception. A root view
     * that is not a LinearLayout fails at the cast.
     */
    public static ManageSubscriptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.manageButton;
            Button manageButton = rootView.findViewById(id);
            if (manageButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            return new ManageSubscriptionBinding((LinearLayout) rootView, closeButton, manageButton, cancelButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
