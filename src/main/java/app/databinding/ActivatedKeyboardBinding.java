/*
 * Holds typed references to the root and its two required children, next and cross. inflate
 * inflates without attaching, adds the root to parent only when asked, and calls bind. bind looks
 * up next and then cross, and throws with the missing view's resource name if either is absent.
 * The constructor is public, so an instance can also be built from views found elsewhere, without
 * bind's checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for activated_keyboard (also built by app.splash.ViewBindingProvider type 3): next opens the try-out, cross closes.
 */
public final class ActivatedKeyboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout next;

  @NonNull
  public final ImageView cross;

  public ActivatedKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout next, @NonNull ImageView cross) {
    this.rootView = rootView;
    this.next = next;
    this.cross = cross;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatedKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, with no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivatedKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activated_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatedKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Exits by break at the first null lookup; id then still holds that view's id for the message
    // below.
    missingId: {
      id = R.id.next;
      ConstraintLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here.
      return new ActivatedKeyboardBinding((ConstraintLayout) rootView, next, cross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
