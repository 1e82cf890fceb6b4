/*
 * Holds one sticker pack row's views: thumbnail, name, size and two state layouts, one for added
 * and one for not added. The constructor stores the caller's lookups unchecked. Which state layout
 * is visible is left to the code that fills the row.
 */
package app.keyboard.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for layout/item_sticker (one sticker pack row); StickerAdapter looks the views up and builds it. */
public final class StickerItemBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout addedLayout;
  @NonNull
  public final ConstraintLayout addLayout;
  @NonNull
  public final ImageView ivThumbNail;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSize;

  /**
   * The first three parameters are all ConstraintLayouts: root, added, then add. Swapping
   * addedLayout and addLayout compiles but inverts which state is shown.
   */
  public StickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addedLayout,
      @NonNull ConstraintLayout addLayout, @NonNull ImageView ivThumbNail, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.addedLayout = addedLayout;
    this.addLayout = addLayout;
    this.ivThumbNail = ivThumbNail;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
