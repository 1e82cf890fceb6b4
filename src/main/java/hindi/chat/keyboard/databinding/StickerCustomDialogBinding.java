/*
 * Binds the sticker_custom_dialog layout, exposing its ConstraintLayout root and four children,
 * whose ids are the same four used by the sticker container binding's lookups: backSticker,
 * main_layout_setting, recCatStickers and recDetailStickers. Inflate calls lead to bind, which
 * looks up the four children in a fixed order and throws a NullPointerException naming the first
 * id whose lookup returns null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class StickerCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backSticker;

  @NonNull
  public final ConstraintLayout mainLayoutSetting;

  @NonNull
  public final RecyclerView recCatStickers;

  @NonNull
  public final RecyclerView recDetailStickers;

  /**
   * Private and called only from bind; the two RecyclerView parameters share a type, so swapping
   * them would compile but bind each list to the other's widget.
   */
  private StickerCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backSticker, @NonNull ConstraintLayout mainLayoutSetting,
      @NonNull RecyclerView recCatStickers, @NonNull RecyclerView recDetailStickers) {
    this.rootView = rootView;
    this.backSticker = backSticker;
    this.mainLayoutSetting = mainLayoutSetting;
    this.recCatStickers = recCatStickers;
    this.recDetailStickers = recDetailStickers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's ConstraintLayout root rather than
    // parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.sticker_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerCustomDialogBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    // Lookups run in a fixed order, so if several views are absent the error names the earliest
    // one, which is backSticker if it is among them.
    missingId: {
      id = AppResources.id.backSticker;
      ImageView backSticker = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (backSticker == null) {
        break missingId;
      }

      id = AppResources.id.main_layout_setting;
      // A view with this id that is not a ConstraintLayout throws ClassCastException instead of
      // the missing-view error.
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

      // The root is cast to ConstraintLayout only here, after all four lookups; a root of another
      // type throws ClassCastException at this point.
      return new StickerCustomDialogBinding((ConstraintLayout) rootView, backSticker,
          mainLayoutSetting, recCatStickers, recDetailStickers);
    }
    // getResourceName gives the full "package:type/entry" name for the id that was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
