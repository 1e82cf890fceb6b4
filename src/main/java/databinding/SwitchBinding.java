/*
 * Wraps the activity_switch layout and its single required MaterialButton. The constructor is
 * private, so a binding comes only from inflate or from bind with a view already inflated; inflate
 * inflates the layout and passes it to bind. bind returns a binding only when the switchButton
 * view exists and the root is a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_switch: the button that opens the input-method picker.
 */
public final class SwitchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton switchButton;

  private SwitchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only lends layout params; addView below
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchButton;
      MaterialButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      return new SwitchBinding((ConstraintLayout) rootView, switchButton);
    }
    // Turns the numeric id into its resource name so the exception message reads as a view name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
