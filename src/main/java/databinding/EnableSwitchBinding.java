/*
 * Wraps the root of the enable/switch keyboard layout, which is the only view this binding holds.
 * inflate always routes through bind, and bind only checks that a root was given and then casts
 * it. No child views are looked up, so the binding works whatever ids the layout contains.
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
 * Binding for activity_enable_switch_keyboard: the root only; the screen shows its dialog over it.
 */
public final class EnableSwitchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EnableSwitchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enable_switch_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableSwitchBinding bind(@NonNull View rootView) {
    // The explicit check runs before the cast, so a null root throws NullPointerException with the
    // message rootView rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    return new EnableSwitchBinding((ConstraintLayout) rootView);
  }
}
