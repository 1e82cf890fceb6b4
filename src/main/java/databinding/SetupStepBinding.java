/*
 * Bundles a setup step screen's root with its keyboard image button and skip text, so the step
 * fragments reach them through one object. It does no lookup of its own. Callers find the views
 * and pass them to a constructor, and getRoot hands back the root to show.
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

/**
 * Binding of a setup step (fragment_enable_keyboard or fragment_switch_keyboard), built by the step fragments.
 */
public final class SetupStepBinding {
  /**
   * Private, so it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keyboardButton;

  @NonNull
  public final TextView skipButton;

  public SetupStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView keyboardButton, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.keyboardButton = keyboardButton;
    this.skipButton = skipButton;
  }

  public SetupStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView keyboardButton, @NonNull TextView skipButton, int unused) {
    this(rootView, keyboardButton, skipButton);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
