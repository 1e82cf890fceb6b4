/*
 * Binds one sticker pack's detail layout: a LinearLayout root and eight required children. These
 * run from the back button and pack header views, through the add and remove actions, to a
 * progress bar and the sticker grid. It implements ViewBinding, and its constructor is private, so
 * bind is the only factory. Both inflate overloads route through bind, which throws
 * NullPointerException naming the first missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for emoji_sticker_detail: one pack's header (image, name, size, add or remove) and its
 * sticker grid.
 */
public final class EmojiStickerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView packImage;

  @NonNull
  public final TextView packNameText;

  @NonNull
  public final TextView packSizeText;

  /**
   * Both addButton and removeButton are TextViews, and bind requires each to be present in the
   * layout.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView removeButton;

  /**
   * A ProgressBar. bind requires it but sets no visibility, so its starting state comes from the
   * layout.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  private EmojiStickerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView packImage, @NonNull TextView packNameText, @NonNull TextView packSizeText,
      @NonNull TextView addButton, @NonNull TextView removeButton, @NonNull ProgressBar loadingView,
      @NonNull RecyclerView stickerRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.packImage = packImage;
    this.packNameText = packNameText;
    this.packSizeText = packSizeText;
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.loadingView = loadingView;
    this.stickerRecyclerView = stickerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from inflate because attach is off. A true attachToParent then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.emoji_sticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiStickerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from backButton to stickerRecyclerView. id is updated before
    // each, so a null result carries the right id out of the block.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.packImage;
      ImageView packImage = rootView.findViewById(id);
      if (packImage == null) {
        break missingId;
      }

      id = R.id.packNameText;
      TextView packNameText = rootView.findViewById(id);
      if (packNameText == null) {
        break missingId;
      }

      id = R.id.packSizeText;
      TextView packSizeText = rootView.findViewById(id);
      if (packSizeText == null) {
        break missingId;
      }

      id = R.id.addButton;
      TextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerView;
      // Found by id anywhere under the root; a view of another type at this id makes the
      // assignment throw ClassCastException.
      RecyclerView stickerRecyclerView = rootView.findViewById(id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      // All eight children were found; the root itself is cast to LinearLayout.
      return new EmojiStickerDetailBinding((LinearLayout) rootView, backButton, packImage,
          packNameText, packSizeText, addButton, removeButton, loadingView, stickerRecyclerView);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
