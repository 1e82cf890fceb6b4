/*
 * Binds the spinner_item layout, whose root is itself the only view the binding exposes, a
 * TextView. The two inflate overloads inflate the layout and pass it to bind, which casts the root
 * and wraps it without any child lookup.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvspinner;

  /**
   * rootView and tvspinner always receive the same TextView object from bind.
   */
  private SpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView tvspinner) {
    this.rootView = rootView;
    this.tvspinner = tvspinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root TextView;
    // attaching is left to the explicit addView below, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // This explicit check throws before the cast below could run, since casting null would succeed
    // silently and leave a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one TextView, so the root itself is the named view; a root of
    // another type throws ClassCastException here.
    TextView tvspinner = (TextView) rootView;

    return new SpinnerItemBinding((TextView) rootView, tvspinner);
  }
}
