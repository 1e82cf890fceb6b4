/*
 * Binds the clipboard_history_item_text layout: a ClipboardHistoryItemView root with a text view
 * and a pin icon. inflate creates the view and passes it to bind. bind finds both children by ID,
 * then either builds the binding or throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.ime.clip.ClipboardHistoryItemView;

public final class ClipboardHistoryItemTextBinding implements ViewBinding {
  @NonNull
  private final ClipboardHistoryItemView rootView;

  @NonNull
  public final TextView clipboardHistoryItemText;

  @NonNull
  public final ImageView clipboardPin;

  private ClipboardHistoryItemTextBinding(@NonNull ClipboardHistoryItemView rootView,
      @NonNull TextView clipboardHistoryItemText, @NonNull ImageView clipboardPin) {
    this.rootView = rootView;
    this.clipboardHistoryItemText = clipboardHistoryItemText;
    this.clipboardPin = clipboardPin;
  }

  @Override
  @NonNull
  public ClipboardHistoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipboardHistoryItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipboardHistoryItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching afterwards requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.clipboard_history_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipboardHistoryItemTextBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so the failure message can name it.
    int id;
    // Lookups run text first, then pin; the first null skips the rest and jumps to the throw.
    missingId: {
      id = R.id.clipboard_history_item_text;
      TextView clipboardHistoryItemText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (clipboardHistoryItemText == null) {
        break missingId;
      }

      id = R.id.clipboard_pin;
      ImageView clipboardPin = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (clipboardPin == null) {
        break missingId;
      }

      // Both children were found; the root is only now cast, so a root of another type throws
      // ClassCastException at this point.
      return new ClipboardHistoryItemTextBinding((ClipboardHistoryItemView) rootView,
          clipboardHistoryItemText, clipboardPin);
    }
    // Resolves the missing view's numeric ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
