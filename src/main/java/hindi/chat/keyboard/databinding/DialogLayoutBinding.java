/*
 * Wraps the inflated dialog_layout tree, whose root must be a DialogLayout, and keeps typed
 * references to three card views, a constraint layout and an image view. The inflate overloads
 * create the tree and call bind. Bind resolves every child by id and fails with the name of the
 * first missing id, so a returned binding has all of its fields set.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.update.keyboardUi.DialogLayout;

/**
 * Built only through bind, so all six public fields are non-null for the binding's whole life.
 */
public final class DialogLayoutBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final CardView cdAllow;

  @NonNull
  public final CardView cdDeny;

  @NonNull
  public final CardView cdDialog;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final DialogLayout dialogLayout;

  @NonNull
  public final ConstraintLayout mainLayoutSpeech;

  /**
   * Despite its id, this view is looked up and cast as an ImageView.
   */
  @NonNull
  public final ImageView textView3;

  private DialogLayoutBinding(@NonNull DialogLayout rootView, @NonNull CardView cdAllow,
      @NonNull CardView cdDeny, @NonNull CardView cdDialog, @NonNull DialogLayout dialogLayout,
      @NonNull ConstraintLayout mainLayoutSpeech, @NonNull ImageView textView3) {
    this.rootView = rootView;
    this.cdAllow = cdAllow;
    this.cdDeny = cdDeny;
    this.cdDialog = cdDialog;
    this.dialogLayout = dialogLayout;
    this.mainLayoutSpeech = mainLayoutSpeech;
    this.textView3 = textView3;
  }

  @NonNull
  public DialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here. Attaching is done separately, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null stops the search. A later missing view is
   * therefore reported only after the earlier ones are present.
   */
  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.cdAllow;
      CardView cdAllow = (CardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (cdAllow == null) {
        break missingId;
      }

      id = AppResources.id.cdDeny;
      CardView cdDeny = (CardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (cdDeny == null) {
        break missingId;
      }

      id = AppResources.id.cdDialog;
      CardView cdDialog = (CardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (cdDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a DialogLayout.
      DialogLayout dialogLayout = (DialogLayout) rootView;

      id = AppResources.id.main_layout_speech;
      ConstraintLayout mainLayoutSpeech = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (mainLayoutSpeech == null) {
        break missingId;
      }

      id = AppResources.id.textView3;
      ImageView textView3 = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      return new DialogLayoutBinding((DialogLayout) rootView, cdAllow, cdDeny, cdDialog,
          dialogLayout, mainLayoutSpeech, textView3);
    }
    // Reached only through a break, so id is the last id tried, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
