/*
 * Wraps a layout whose only referenced view is its own root, exposing it both through getRoot and
 * as mainLayoutSetting. inflate builds the tree and hands the root to bind.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;

public final class TransparentLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayoutSetting;

  private TransparentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayoutSetting) {
    this.rootView = rootView;
    this.mainLayoutSetting = mainLayoutSetting;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.transparent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentLayoutBinding bind(@NonNull View rootView) {
    // Nothing here is found by id, so this explicit check takes the place of the lookups other
    // bindings use. A null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same root object. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout mainLayoutSetting = (ConstraintLayout) rootView;

    return new TransparentLayoutBinding((ConstraintLayout) rootView, mainLayoutSetting);
  }
}
