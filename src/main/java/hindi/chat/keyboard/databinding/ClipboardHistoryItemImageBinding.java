/*
 * Binds the clipboard_history_item_image layout, whose root is a ClipboardHistoryItemView showing
 * an image and a pin icon. inflate creates the view and hands it to bind. bind looks up the two
 * children by ID, then either wraps them with the root or throws, naming the first missing ID.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.ime.clip.ClipboardHistoryItemView;

public final class ClipboardHistoryItemImageBinding implements ViewBinding {
  @NonNull
  private final ClipboardHistoryItemView rootView;

  @NonNull
  public final ImageView clipboardHistoryItemImg;

  @NonNull
  public final ImageView clipboardPin;

  private ClipboardHistoryItemImageBinding(@NonNull ClipboardHistoryItemView rootView,
      @NonNull ImageView clipboardHistoryItemImg, @NonNull ImageView clipboardPin) {
    this.rootView = rootView;
    this.clipboardHistoryItemImg = clipboardHistoryItemImg;
    this.clipboardPin = clipboardPin;
  }

  @Override
  @NonNull
  public ClipboardHistoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipboardHistoryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipboardHistoryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the optional attach happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.clipboard_history_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipboardHistoryItemImageBinding bind(@NonNull View rootView) {
    // Last ID attempted, used for the error message if a lookup fails.
    int id;
    // A null lookup breaks out to the throw; the image is checked before the pin, so a layout
    // missing both reports the image ID.
    missingId: {
      id = R.id.clipboard_history_item_img;
      ImageView clipboardHistoryItemImg = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (clipboardHistoryItemImg == null) {
        break missingId;
      }

      id = R.id.clipboard_pin;
      ImageView clipboardPin = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (clipboardPin == null) {
        break missingId;
      }

      // The root type is checked only by this cast, after both lookups, so a root that is not a
      // ClipboardHistoryItemView throws ClassCastException here.
      return new ClipboardHistoryItemImageBinding((ClipboardHistoryItemView) rootView,
          clipboardHistoryItemImg, clipboardPin);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
