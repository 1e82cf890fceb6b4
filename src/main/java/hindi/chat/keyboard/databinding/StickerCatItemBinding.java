/*
 * Binds the sticker_cat_item layout, exposing its ConstraintLayout root and the ImageView with id
 * tvCategory. Inflate calls lead to bind, which takes the root as itemCatBg, looks up the single
 * child, and throws a NullPointerException naming that id if the lookup returns null.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class StickerCatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout itemCatBg;

  @NonNull
  public final ImageView tvCategory;

  private StickerCatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCatBg, @NonNull ImageView tvCategory) {
    this.rootView = rootView;
    this.itemCatBg = itemCatBg;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.layout.sticker_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerCatItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    missingId: {
      // The root itself serves as itemCatBg, so no lookup is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the tvCategory lookup.
      ConstraintLayout itemCatBg = (ConstraintLayout) rootView;

      id = AppResources.id.tvCategory;
      // The field is named tvCategory but holds an ImageView; a view with this id of another class
      // throws ClassCastException.
      ImageView tvCategory = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvCategory == null) {
        break missingId;
      }

      return new StickerCatItemBinding((ConstraintLayout) rootView, itemCatBg, tvCategory);
    }
    // getResourceName turns the failed id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
