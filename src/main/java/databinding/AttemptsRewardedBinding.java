/*
 * Wraps the rewarded-attempts layout, checks that its close button exists, and exposes the button
 * with the root. Both inflate overloads funnel into bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for attempts_rewarded (built by app.splash.BindingFactory kind 6): the close button.
 */
public final class AttemptsRewardedBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound to R.id.close_button, not to an id named actionButton.
   */
  @NonNull
  public final ImageView actionButton;

  /**
   * Public and unchecked, so a caller can build it from views it already holds; bind is the path
   * that verifies them.
   */
  public AttemptsRewardedBinding(@NonNull ConstraintLayout root, @NonNull ImageView actionButton) {
    this.root = root;
    this.actionButton = actionButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AttemptsRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttemptsRewardedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off, so the root is returned rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attempts_rewarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttemptsRewardedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      return new AttemptsRewardedBinding((ConstraintLayout) rootView, actionButton);
    }
    // Reached only when the close button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
