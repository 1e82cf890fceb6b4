/*
 * Gives typed access to a circular sticker image and a linear layout inside the item_sticker_pack
 * layout. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * both children by id in order and returns a holder only when both exist; otherwise it throws with
 * the resource name of the first missing id.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import hindi.chat.keyboard.AppResources;

public final class ItemStickerPackBinding {
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name, stickerImageView, as the inner sticker item. Here, though, the view
   * must be a CircleImageView, or the cast in bind throws ClassCastException.
   */
  public final CircleImageView stickerImageView;

  public final LinearLayout stickerLayout;

  private ItemStickerPackBinding(ConstraintLayout rootView, CircleImageView stickerImageView,
      LinearLayout stickerLayout) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
    this.stickerLayout = stickerLayout;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ItemStickerPackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStickerPackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_sticker_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStickerPackBinding bind(View rootView) {
    int id;
    // The image is checked before the layout, so if both are missing the exception names the
    // image's id. A view of the wrong type fails at its cast before any null check.
    missingId: {
      id = AppResources.id.stickerImageView;
      CircleImageView stickerImageView =
          (CircleImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (stickerImageView == null) {
        break missingId;
      }

      id = AppResources.id.stickerLayout;
      LinearLayout stickerLayout = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (stickerLayout == null) {
        break missingId;
      }

      return new ItemStickerPackBinding((ConstraintLayout) rootView, stickerImageView,
          stickerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRoot() {
    return rootView;
  }
}
