/*
 * Binds the text_face_item layout, exposing its ConstraintLayout root, again as cdB, and the
 * TextView with id tv_textFace. Inflate calls lead to bind, which takes the root directly, looks
 * up the one child, and throws a NullPointerException naming tv_textFace if that lookup returns
 * null.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class TextFaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout cdB;

  @NonNull
  public final TextView tvTextFace;

  private TextFaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cdB,
      @NonNull TextView tvTextFace) {
    this.rootView = rootView;
    this.cdB = cdB;
    this.tvTextFace = tvTextFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.text_face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFaceItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    missingId: {
      // The root itself serves as cdB, so no lookup is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the tv_textFace lookup.
      ConstraintLayout cdB = (ConstraintLayout) rootView;

      id = AppResources.id.tv_textFace;
      // A view with this id of another class throws ClassCastException instead of the missing-view
      // error.
      TextView tvTextFace = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvTextFace == null) {
        break missingId;
      }

      return new TextFaceItemBinding((ConstraintLayout) rootView, cdB, tvTextFace);
    }
    // getResourceName gives the full "package:type/entry" name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
