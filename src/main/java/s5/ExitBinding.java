/*
 * Wraps the inflated exit layout and exposes its root and its two required buttons as final
 * fields. inflate builds a detached view tree and passes it to bind, which looks up each button by
 * ID and builds the binding only if both exist.
 */
package s5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.chatkeyboardflorishboard.R;

/** Binding for activity_exit, the exit screen: leave or stay. */
public final class ExitBinding {
    public final LinearLayout root;

    public final Button primaryButton;
    public final Button secondaryButton;

    public ExitBinding(LinearLayout root, Button primaryButton, Button secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The tree is inflated with a null parent and attachToRoot false, so root is not attached
     * anywhere and the caller must place it on screen itself.
     */
    public static ExitBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_exit, null, false));
    }

    /**
     * id always holds the ID looked up last, so when a lookup returns null the break leaves the
     * labelled block and the exception names that exact view. The root cast fails with
     * ClassCastException unless the layout's root is a LinearLayout.
     */
    public static ExitBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.primaryButton;
            Button primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            Button secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }

            return new ExitBinding((LinearLayout) rootView, primaryButton, secondaryButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
