/*
 * Binds the sticker-pack list layout, checks for its list and close button, and exposes both with
 * the root. It implements ViewBinding, so it can go wherever a ViewBinding is expected, and
 * getRoot narrows the return type to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for emoji_sticker, the sticker pack list: recyclerView holds the packs, cross closes.
 */
public final class EmojiStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.recycler_view; the field name is that id in camel case.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView cross;

  private EmojiStickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView cross) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cross = cross;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation, so bind receives the root itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.emoji_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new EmojiStickerBinding((LinearLayout) rootView, recyclerView, cross);
    }
    // id still holds whichever lookup failed, recycler_view before cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
