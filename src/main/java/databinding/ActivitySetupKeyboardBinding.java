/*
 * Inflates the setup-keyboard layout, or wraps one already inflated, and exposes only its root.
 * Both inflate overloads end in bind, which checks for null and casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for activity_setup_keyboard: the root holds the setup steps' navigation host.
 */
public final class ActivitySetupKeyboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySetupKeyboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off, so the root comes back rather than the parent, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_setup_keyboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root isn't a ConstraintLayout.
    return new ActivitySetupKeyboardBinding((ConstraintLayout) rootView);
  }
}
