/*
 * Binds the top-level florisboard layout, whose root must be an InputWindowView. It keeps typed
 * references to the input view, the view flipper and both one-handed panels, and it nests the
 * clipboard, media and text bindings. Bind finds each child by id and, for the three nested
 * regions, immediately runs that region's own bind on the found view. As a result, one call
 * validates the whole tree and any missing view ends the call with an exception.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.core.InputView;
import hindi.chat.keyboard.ime.core.InputWindowView;
import hindi.chat.keyboard.ime.onehanded.OneHandedPanel;

public final class FlorisboardBinding {
  @NonNull
  private final InputWindowView rootView;

  /**
   * This is a nested binding. Its views were already resolved and checked by
   * ClipboardLayoutBinding.bind when this binding was made.
   */
  @NonNull
  public final ClipboardLayoutBinding clipboard;

  @NonNull
  public final InputView inputView;

  /**
   * The same object as the root view, because it comes from casting the root itself.
   */
  @NonNull
  public final InputWindowView inputWindowView;

  @NonNull
  public final FlorisViewFlipper mainViewFlipper;

  /**
   * This is a nested binding produced by MediaInputLayoutBinding.bind on the child with the media
   * id.
   */
  @NonNull
  public final MediaInputLayoutBinding media;

  @NonNull
  public final OneHandedPanel oneHandedCtrlPanelEnd;

  @NonNull
  public final OneHandedPanel oneHandedCtrlPanelStart;

  /**
   * This is a nested binding produced by TextInputLayoutBinding.bind on the child with the text
   * id.
   */
  @NonNull
  public final TextInputLayoutBinding text;

  private FlorisboardBinding(@NonNull InputWindowView rootView,
      @NonNull ClipboardLayoutBinding clipboard, @NonNull InputView inputView,
      @NonNull InputWindowView inputWindowView, @NonNull FlorisViewFlipper mainViewFlipper,
      @NonNull MediaInputLayoutBinding media, @NonNull OneHandedPanel oneHandedCtrlPanelEnd,
      @NonNull OneHandedPanel oneHandedCtrlPanelStart, @NonNull TextInputLayoutBinding text) {
    this.rootView = rootView;
    this.clipboard = clipboard;
    this.inputView = inputView;
    this.inputWindowView = inputWindowView;
    this.mainViewFlipper = mainViewFlipper;
    this.media = media;
    this.oneHandedCtrlPanelEnd = oneHandedCtrlPanelEnd;
    this.oneHandedCtrlPanelStart = oneHandedCtrlPanelStart;
    this.text = text;
  }

  @NonNull
  public InputWindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlorisboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree gets no container layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlorisboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters. The manual attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.florisboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the top-level ids in a fixed order, with each nested bind running as soon as its view
   * is found. A failure inside a nested region therefore stops the search before the later
   * top-level ids are checked.
   */
  @NonNull
  public static FlorisboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.clipboard;
      // This view is kept as a plain View because ClipboardLayoutBinding.bind casts it, and that
      // cast fails unless it is a ClipboardHistoryView.
      View clipboard = CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboard == null) {
        break missingId;
      }
      // If a view inside the clipboard region is missing, this call throws its own exception
      // naming that inner id. Control never returns here to report input_view or any later id.
      ClipboardLayoutBinding binding_clipboard = ClipboardLayoutBinding.bind(clipboard);

      id = AppResources.id.input_view;
      InputView inputView = (InputView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (inputView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not an InputWindowView.
      InputWindowView inputWindowView = (InputWindowView) rootView;

      id = AppResources.id.main_view_flipper;
      FlorisViewFlipper mainViewFlipper = (FlorisViewFlipper) CommonUtils.findViewByIdRecursive(id, rootView);
      if (mainViewFlipper == null) {
        break missingId;
      }

      id = AppResources.id.media;
      View media = CommonUtils.findViewByIdRecursive(id, rootView);
      if (media == null) {
        break missingId;
      }
      // Like the clipboard region, a missing view inside media throws from this nested call,
      // naming the inner id.
      MediaInputLayoutBinding binding_media = MediaInputLayoutBinding.bind(media);

      id = AppResources.id.one_handed_ctrl_panel_end;
      OneHandedPanel oneHandedCtrlPanelEnd = (OneHandedPanel) CommonUtils.findViewByIdRecursive(id, rootView);
      if (oneHandedCtrlPanelEnd == null) {
        break missingId;
      }

      id = AppResources.id.one_handed_ctrl_panel_start;
      OneHandedPanel oneHandedCtrlPanelStart = (OneHandedPanel) CommonUtils.findViewByIdRecursive(id, rootView);
      if (oneHandedCtrlPanelStart == null) {
        break missingId;
      }

      id = AppResources.id.text;
      View text = CommonUtils.findViewByIdRecursive(id, rootView);
      if (text == null) {
        break missingId;
      }
      // This is the last nested bind, so a broken text region is found only after every earlier
      // top-level id has resolved.
      TextInputLayoutBinding binding_text = TextInputLayoutBinding.bind(text);

      return new FlorisboardBinding((InputWindowView) rootView, binding_clipboard, inputView,
          inputWindowView, mainViewFlipper, binding_media, oneHandedCtrlPanelEnd,
          oneHandedCtrlPanelStart, binding_text);
    }
    // Reached only through a break from a top-level lookup. Errors raised inside the nested binds
    // never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
