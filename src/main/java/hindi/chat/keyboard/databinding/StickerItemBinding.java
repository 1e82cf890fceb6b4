/*
 * Binds the sticker_item layout, exposing its CardView root and two ImageViews with ids pro_icon
 * and sticker. Inflate calls lead to bind, which looks the two up in that order, casts the root to
 * CardView, and throws a NullPointerException naming the first id whose lookup returns null.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final ImageView sticker;

  /**
   * Both image parameters are ImageViews, so the argument order in bind decides which field holds
   * which view.
   */
  private StickerItemBinding(@NonNull CardView rootView, @NonNull ImageView proIcon,
      @NonNull ImageView sticker) {
    this.rootView = rootView;
    this.proIcon = proIcon;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.layout.sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    // For example, if both pro_icon and sticker are absent, the first lookup already returns null,
    // so the error names pro_icon and the sticker lookup never runs.
    missingId: {
      id = AppResources.id.pro_icon;
      ImageView proIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (proIcon == null) {
        break missingId;
      }

      id = AppResources.id.sticker;
      ImageView sticker = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (sticker == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type throws
      // ClassCastException after both lookups succeed.
      return new StickerItemBinding((CardView) rootView, proIcon, sticker);
    }
    // getResourceName turns the id that ended the block into its full "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
