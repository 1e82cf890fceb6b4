/*
 * Typed references to the five views of the keyboard enable/disable screen, gathered in one step.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an already
 * inflated root straight to bind. bind looks each view up by id and stops at the first one that is
 * absent, so a binding it returns never holds a missing view. An instance holds only these
 * references and the root, and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_enable_disable_keyboard: the keyboard status icons and text, back and enable buttons.
 */
public final class EnableDisableBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeStatusText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton enableButton;

  @NonNull
  public final ImageView enableDisableCheckIcon;

  @NonNull
  public final ImageView enableDisableStatusIcon;

  private EnableDisableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeStatusText, @NonNull ImageView backButton, @NonNull MaterialButton enableButton, @NonNull ImageView enableDisableCheckIcon, @NonNull ImageView enableDisableStatusIcon) {
    this.rootView = rootView;
    this.activeStatusText = activeStatusText;
    this.backButton = backButton;
    this.enableButton = enableButton;
    this.enableDisableCheckIcon = enableDisableCheckIcon;
    this.enableDisableStatusIcon = enableDisableStatusIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind always
    // receives the right view. A non-null parent still supplies layout params, and attaching is
    // done just below. attachToParent set to true needs a non-null parent, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.activity_enable_disable_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableDisableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a view is absent the break leaves id naming
    // that view. Lookups run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.activeStatusText;
      TextView activeStatusText = rootView.findViewById(id);
      if (activeStatusText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.enableButton;
      MaterialButton enableButton = rootView.findViewById(id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.enableDisableCheckIcon;
      ImageView enableDisableCheckIcon = rootView.findViewById(id);
      if (enableDisableCheckIcon == null) {
        break missingId;
      }

      id = R.id.enableDisableStatusIcon;
      ImageView enableDisableStatusIcon = rootView.findViewById(id);
      if (enableDisableStatusIcon == null) {
        break missingId;
      }

      // If the root passed in is not a ConstraintLayout, this cast throws ClassCastException.
      return new EnableDisableBinding((ConstraintLayout) rootView, activeStatusText, backButton, enableButton, enableDisableCheckIcon, enableDisableStatusIcon);
    }
    // getResourceName returns the full resource name, for example one ending in id/enableButton
    // when that button is absent. That name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
