/*
 * Wraps the inflated emoji_setting_dialog tree, whose root must be a CardView, and keeps typed
 * references to a close image, a settings button layout, a constraint layout and a text view. The
 * inflate overloads create the tree and pass it to bind. Bind resolves the four children by id and
 * throws with the first missing id's name, so a returned binding has all of its fields filled.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;

/**
 * Only bind constructs this class, so all four public fields are non-null.
 */
public final class EmojiSettingDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCross;

  /**
   * This is a LinearLayout, not a Button; bind casts it as a LinearLayout and fails if the view is
   * anything else.
   */
  @NonNull
  public final LinearLayout btnGoToSettings;

  @NonNull
  public final ConstraintLayout dialogTranslateMain;

  @NonNull
  public final TextView textView;

  private EmojiSettingDialogBinding(@NonNull CardView rootView, @NonNull ImageView btnCross,
      @NonNull LinearLayout btnGoToSettings, @NonNull ConstraintLayout dialogTranslateMain,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnGoToSettings = btnGoToSettings;
    this.dialogTranslateMain = dialogTranslateMain;
    this.textView = textView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater choose layout parameters. Attaching happens separately
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.emoji_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup returns null when no child has the id, and the first null ends the search.
   * Children are checked in the order the fields are declared.
   */
  @NonNull
  public static EmojiSettingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.btnCross;
      ImageView btnCross = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (btnCross == null) {
        break missingId;
      }

      id = AppResources.id.btnGoToSettings;
      LinearLayout btnGoToSettings = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (btnGoToSettings == null) {
        break missingId;
      }

      id = AppResources.id.dialog_translate_main;
      ConstraintLayout dialogTranslateMain = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (dialogTranslateMain == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView. This is the
      // only place the root's type is checked.
      return new EmojiSettingDialogBinding((CardView) rootView, btnCross, btnGoToSettings,
          dialogTranslateMain, textView);
    }
    // Only a break reaches this line, so id names the child that was not found. For example, a
    // missing textView leaves id set to that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
