/*
 * Binds the sticker_container layout, whose root is a StickerLayout, and keeps references to eight
 * child views plus the root again as stickerLayout. Inflate calls lead to bind, which looks up
 * children by AppResources id in a fixed order, casts the root between two of those lookups, and
 * builds the binding only if every lookup returns a view. The first null lookup ends the search,
 * and the id it left in id is named in a NullPointerException.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.update.keyboardUi.StickerLayout;

public final class StickerContainerBinding implements ViewBinding {
  /**
   * The root's declared type is the app's own StickerLayout, so getRoot returns that type rather
   * than a plain View.
   */
  @NonNull
  private final StickerLayout rootView;

  @NonNull
  public final ImageView backSticker;

  @NonNull
  public final ConstraintLayout cdAddMore;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivAddMoreEmpty;

  @NonNull
  public final ConstraintLayout mainLayoutSetting;

  @NonNull
  public final RecyclerView recCatStickers;

  @NonNull
  public final RecyclerView recDetailStickers;

  /**
   * Always the same object as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final StickerLayout stickerLayout;

  @NonNull
  public final TextView tvAddMore;

  /**
   * Private and called only from bind; the parameter order must match bind's final call, where
   * several arguments share a type.
   */
  private StickerContainerBinding(@NonNull StickerLayout rootView, @NonNull ImageView backSticker,
      @NonNull ConstraintLayout cdAddMore, @NonNull ImageView ivAddIcon,
      @NonNull ImageView ivAddMoreEmpty, @NonNull ConstraintLayout mainLayoutSetting,
      @NonNull RecyclerView recCatStickers, @NonNull RecyclerView recDetailStickers,
      @NonNull StickerLayout stickerLayout, @NonNull TextView tvAddMore) {
    this.rootView = rootView;
    this.backSticker = backSticker;
    this.cdAddMore = cdAddMore;
    this.ivAddIcon = ivAddIcon;
    this.ivAddMoreEmpty = ivAddMoreEmpty;
    this.mainLayoutSetting = mainLayoutSetting;
    this.recCatStickers = recCatStickers;
    this.recDetailStickers = recDetailStickers;
    this.stickerLayout = stickerLayout;
    this.tvAddMore = tvAddMore;
  }

  @Override
  @NonNull
  public StickerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the StickerLayout root itself, which the cast in
    // bind relies on; with true it would return parent.
    View root = inflater.inflate(AppResources.layout.sticker_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerContainerBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    // The block is left with id holding the failed lookup's id, which the lines after it turn into
    // the error message.
    missingId: {
      id = AppResources.id.backSticker;
      ImageView backSticker = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (backSticker == null) {
        break missingId;
      }

      // For example, if backSticker is found but cd_add_more is not, this lookup returns null, the
      // block is left, and the error names cd_add_more.
      id = AppResources.id.cd_add_more;
      ConstraintLayout cdAddMore = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (cdAddMore == null) {
        break missingId;
      }

      id = AppResources.id.iv_add_icon;
      ImageView ivAddIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_add_more_empty;
      ImageView ivAddMoreEmpty = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (ivAddMoreEmpty == null) {
        break missingId;
      }

      id = AppResources.id.main_layout_setting;
      ConstraintLayout mainLayoutSetting = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (mainLayoutSetting == null) {
        break missingId;
      }

      id = AppResources.id.recCatStickers;
      RecyclerView recCatStickers = (RecyclerView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (recCatStickers == null) {
        break missingId;
      }

      id = AppResources.id.recDetailStickers;
      RecyclerView recDetailStickers = (RecyclerView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (recDetailStickers == null) {
        break missingId;
      }

      // The root cast sits between the recDetailStickers and tv_add_more lookups, so a root of the
      // wrong type throws ClassCastException before a missing tv_add_more could be reported.
      StickerLayout stickerLayout = (StickerLayout) rootView;

      id = AppResources.id.tv_add_more;
      TextView tvAddMore = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvAddMore == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root is passed twice, once as
      // rootView and once as stickerLayout.
      return new StickerContainerBinding((StickerLayout) rootView, backSticker, cdAddMore, ivAddIcon,
          ivAddMoreEmpty, mainLayoutSetting, recCatStickers, recDetailStickers, stickerLayout,
          tvAddMore);
    }
    // getResourceName gives the full "package:type/entry" name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
