package app.keyboard.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/** Binding for layout/item_drawable (one sticker with its pro badge); DrawableListAdapter looks the views up and builds it. */
public final class DrawableItemBinding {
  @NonNull
  private final MaterialCardView rootView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView ivProIcon;

  public DrawableItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivProIcon) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivProIcon = ivProIcon;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
