/*
 * Gives typed access to the single sticker image inside the item_sticker_inner layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * returns a holder if the image is found and otherwise throws, naming its id.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;

public final class ItemStickerInnerBinding {
  private final ConstraintLayout rootView;

  public final ImageView stickerImageView;

  private ItemStickerInnerBinding(ConstraintLayout rootView, ImageView stickerImageView) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ItemStickerInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStickerInnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives the root parent-derived layout params
    // without attaching it. The flag then attaches it by hand, so passing true with a null parent
    // throws.
    View root = inflater.inflate(AppResources.layout.item_sticker_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStickerInnerBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.id.stickerImageView;
      ImageView stickerImageView = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (stickerImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemStickerInnerBinding((ConstraintLayout) rootView, stickerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRoot() {
    return rootView;
  }
}
