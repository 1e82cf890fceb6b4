/*
 * Wraps the inflated clipboard_layout tree, whose root must be a ClipboardHistoryView, and keeps
 * typed references to its two buttons, the bar, the history list and the text view. Both inflate
 * overloads build the tree and pass it to bind. Bind looks up each child by id and either returns
 * a binding with every field filled or throws, so a caller never holds a binding with a null
 * field.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.ime.clip.ClipboardHistoryView;

/**
 * Instances are created only by bind, so each field is set once and is never null afterwards.
 */
public final class ClipboardLayoutBinding {
  @NonNull
  private final ClipboardHistoryView rootView;

  @NonNull
  public final ImageButton backToKeyboardButton;

  @NonNull
  public final ImageButton clearClipboardHistory;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final ClipboardHistoryView clipInput;

  @NonNull
  public final LinearLayout clipboardBar;

  @NonNull
  public final RecyclerView clipboardHistoryItems;

  @NonNull
  public final TextView clipboardText;

  private ClipboardLayoutBinding(@NonNull ClipboardHistoryView rootView,
      @NonNull ImageButton backToKeyboardButton, @NonNull ImageButton clearClipboardHistory,
      @NonNull ClipboardHistoryView clipInput, @NonNull LinearLayout clipboardBar,
      @NonNull RecyclerView clipboardHistoryItems, @NonNull TextView clipboardText) {
    this.rootView = rootView;
    this.backToKeyboardButton = backToKeyboardButton;
    this.clearClipboardHistory = clearClipboardHistory;
    this.clipInput = clipInput;
    this.clipboardBar = clipboardBar;
    this.clipboardHistoryItems = clipboardHistoryItems;
    this.clipboardText = clipboardText;
  }

  @NonNull
  public ClipboardHistoryView getRoot() {
    // Returns the same view that clipInput holds.
    return rootView;
  }

  @NonNull
  public static ClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout parameters.
    // Attaching happens by hand below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(AppResources.layout.clipboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. A view that exists
   * but has another class fails at its cast with a ClassCastException instead of the message
   * below.
   */
  @NonNull
  public static ClipboardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.back_to_keyboard_button;
      ImageButton backToKeyboardButton = (ImageButton) CommonUtils.findViewByIdRecursive(id, rootView);
      if (backToKeyboardButton == null) {
        break missingId;
      }

      id = AppResources.id.clear_clipboard_history;
      ImageButton clearClipboardHistory = (ImageButton) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clearClipboardHistory == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a ClipboardHistoryView. No
      // null check is needed because rootView is required to be non-null.
      ClipboardHistoryView clipInput = (ClipboardHistoryView) rootView;

      id = AppResources.id.clipboard_bar;
      LinearLayout clipboardBar = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboardBar == null) {
        break missingId;
      }

      id = AppResources.id.clipboard_history_items;
      RecyclerView clipboardHistoryItems = (RecyclerView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboardHistoryItems == null) {
        break missingId;
      }

      id = AppResources.id.clipboard_text;
      TextView clipboardText = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboardText == null) {
        break missingId;
      }

      // The root is cast again here, so clipInput and the root field refer to one object.
      return new ClipboardLayoutBinding((ClipboardHistoryView) rootView, backToKeyboardButton,
          clearClipboardHistory, clipInput, clipboardBar, clipboardHistoryItems, clipboardText);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if both buttons exist but clipboard_bar does not, the message names clipboard_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
