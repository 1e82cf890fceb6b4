/*
 * Binds the text_face_item_detail layout, exposing its CardView root and the TextView with id
 * tv_textFace_detail. Inflate calls lead to bind, which looks up that one child, casts the root to
 * CardView, and throws a NullPointerException naming tv_textFace_detail if the lookup returns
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class TextFaceItemDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTextFaceDetail;

  /**
   * Private and called only from bind, after the child lookup has succeeded, so neither field can
   * be null.
   */
  private TextFaceItemDetailBinding(@NonNull CardView rootView,
      @NonNull TextView tvTextFaceDetail) {
    this.rootView = rootView;
    this.tvTextFaceDetail = tvTextFaceDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFaceItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFaceItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.layout.text_face_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFaceItemDetailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    // With a single lookup, the only id the error can name is tv_textFace_detail.
    missingId: {
      id = AppResources.id.tv_textFace_detail;
      TextView tvTextFaceDetail = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvTextFaceDetail == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type throws
      // ClassCastException after the lookup succeeds.
      return new TextFaceItemDetailBinding((CardView) rootView, tvTextFaceDetail);
    }
    // getResourceName gives the full "package:type/entry" name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
