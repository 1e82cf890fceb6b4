/*
 * Wraps the inflated editing_layout tree, whose root must be an EditingKeyboardView, and keeps
 * typed references to its twelve editing keys and one constraint barrier. The inflate overloads
 * build the tree and hand it to bind. Bind resolves each child by id in a fixed order, casting
 * each to its expected class, and either returns a fully populated binding or throws naming the
 * first id not found. The root is both the value of getRoot and of the editing field.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.ime.text.editing.EditingKeyView;
import hindi.chat.keyboard.ime.text.editing.EditingKeyboardView;

/**
 * Fields are filled only by the private constructor that bind calls, so none of them is ever null.
 */
public final class EditingLayoutBinding {
  @NonNull
  private final EditingKeyboardView rootView;

  @NonNull
  public final EditingKeyView arrowDown;

  @NonNull
  public final EditingKeyView arrowLeft;

  @NonNull
  public final EditingKeyView arrowRight;

  @NonNull
  public final EditingKeyView arrowUp;

  @NonNull
  public final EditingKeyView backspace;

  /**
   * A ConstraintLayout Barrier is a helper view, yet it is still required: if it is absent, bind
   * fails just as it would for a missing key.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final EditingKeyView clipboardCopy;

  @NonNull
  public final EditingKeyView clipboardCut;

  @NonNull
  public final EditingKeyView clipboardPaste;

  /**
   * Holds the root view itself rather than a child, so it equals getRoot.
   */
  @NonNull
  public final EditingKeyboardView editing;

  @NonNull
  public final EditingKeyView moveEndOfLine;

  @NonNull
  public final EditingKeyView moveStartOfLine;

  @NonNull
  public final EditingKeyView select;

  @NonNull
  public final EditingKeyView selectAll;

  /**
   * Takes fifteen values: the root plus fourteen fields, one of which is the root again as
   * editing.
   */
  private EditingLayoutBinding(@NonNull EditingKeyboardView rootView,
      @NonNull EditingKeyView arrowDown, @NonNull EditingKeyView arrowLeft,
      @NonNull EditingKeyView arrowRight, @NonNull EditingKeyView arrowUp,
      @NonNull EditingKeyView backspace, @NonNull Barrier barrier1,
      @NonNull EditingKeyView clipboardCopy, @NonNull EditingKeyView clipboardCut,
      @NonNull EditingKeyView clipboardPaste, @NonNull EditingKeyboardView editing,
      @NonNull EditingKeyView moveEndOfLine, @NonNull EditingKeyView moveStartOfLine,
      @NonNull EditingKeyView select, @NonNull EditingKeyView selectAll) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.backspace = backspace;
    this.barrier1 = barrier1;
    this.clipboardCopy = clipboardCopy;
    this.clipboardCut = clipboardCut;
    this.clipboardPaste = clipboardPaste;
    this.editing = editing;
    this.moveEndOfLine = moveEndOfLine;
    this.moveStartOfLine = moveStartOfLine;
    this.select = select;
    this.selectAll = selectAll;
  }

  @NonNull
  public EditingKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is done by hand afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.editing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen id lookups plus one cast of the root. The first lookup that returns null ends
   * the labeled block, and a found view of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static EditingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported when several are missing. For
      // example, if both arrow_down and select are absent, only arrow_down appears in the message.
      id = AppResources.id.arrow_down;
      EditingKeyView arrowDown = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (arrowDown == null) {
        break missingId;
      }

      id = AppResources.id.arrow_left;
      EditingKeyView arrowLeft = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (arrowLeft == null) {
        break missingId;
      }

      id = AppResources.id.arrow_right;
      EditingKeyView arrowRight = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (arrowRight == null) {
        break missingId;
      }

      id = AppResources.id.arrow_up;
      EditingKeyView arrowUp = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.id.backspace;
      EditingKeyView backspace = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (backspace == null) {
        break missingId;
      }

      id = AppResources.id.barrier1;
      // The cast to Barrier fails if some other view type carries the barrier1 id.
      Barrier barrier1 = (Barrier) CommonUtils.findViewByIdRecursive(id, rootView);
      if (barrier1 == null) {
        break missingId;
      }

      id = AppResources.id.clipboard_copy;
      EditingKeyView clipboardCopy = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboardCopy == null) {
        break missingId;
      }

      id = AppResources.id.clipboard_cut;
      EditingKeyView clipboardCut = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboardCut == null) {
        break missingId;
      }

      id = AppResources.id.clipboard_paste;
      EditingKeyView clipboardPaste = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboardPaste == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not an EditingKeyboardView. It needs no
      // null check because rootView is required to be non-null.
      EditingKeyboardView editing = (EditingKeyboardView) rootView;

      id = AppResources.id.move_end_of_line;
      EditingKeyView moveEndOfLine = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (moveEndOfLine == null) {
        break missingId;
      }

      id = AppResources.id.move_start_of_line;
      EditingKeyView moveStartOfLine = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (moveStartOfLine == null) {
        break missingId;
      }

      id = AppResources.id.select;
      EditingKeyView select = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (select == null) {
        break missingId;
      }

      id = AppResources.id.select_all;
      EditingKeyView selectAll = (EditingKeyView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (selectAll == null) {
        break missingId;
      }

      // The root is cast a second time here, so the root field and editing refer to the same
      // object.
      return new EditingLayoutBinding((EditingKeyboardView) rootView, arrowDown, arrowLeft,
          arrowRight, arrowUp, backspace, barrier1, clipboardCopy, clipboardCut, clipboardPaste,
          editing, moveEndOfLine, moveStartOfLine, select, selectAll);
    }
    // Reached only through a break, so id still holds the lookup that returned null, and
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
