/*
 * Gives the keyboard try-out screen typed access to eleven child views. They are image views for
 * back, copy, edit, home, settings and share, an input layout and its text field, an open-keyboard
 * view, a preview layout and a setup image. inflate inflates without attaching, adds the root to
 * parent only when attachToParent is true, and calls bind. bind finds each view in alphabetical id
 * order and either builds the binding or throws with the first absent id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for activity_preview, the keyboard try-out screen; bindings.PreviewBinding and bindings.ActivityPreviewBinding name the same binding.
 */
public final class PreviewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView homeButton;

  /**
   * inputLayout and inputText are separate required views; a layout missing either makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final EditText inputText;

  /**
   * openKeyboardView and previewLayout are ConstraintLayouts like inputLayout, so passing them to
   * the constructor in swapped order would still compile.
   */
  @NonNull
  public final ConstraintLayout openKeyboardView;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView setupImage;

  @NonNull
  public final ImageView shareButton;

  /**
   * Private: only bind constructs it, after every lookup is non-null.
   */
  private PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull ImageView copyButton, @NonNull ImageView editButton, @NonNull ImageView homeButton, @NonNull ConstraintLayout inputLayout, @NonNull EditText inputText, @NonNull ConstraintLayout openKeyboardView, @NonNull ConstraintLayout previewLayout, @NonNull ImageView settingsButton, @NonNull ImageView setupImage, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.copyButton = copyButton;
    this.editButton = editButton;
    this.homeButton = homeButton;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.openKeyboardView = openKeyboardView;
    this.previewLayout = previewLayout;
    this.settingsButton = settingsButton;
    this.setupImage = setupImage;
    this.shareButton = shareButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the returned root is the
    // layout's own view rather than parent; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // After any break, this still holds the id whose lookup came back null.
    int id;
    // Lookups run in the order below and stop at the first null, so for a layout lacking both
    // homeButton and shareButton the message names homeButton.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ImageView homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.openKeyboardView;
      ConstraintLayout openKeyboardView = rootView.findViewById(id);
      if (openKeyboardView == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.setupImage;
      ImageView setupImage = rootView.findViewById(id);
      if (setupImage == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new PreviewBinding((ConstraintLayout) rootView, backButton, copyButton, editButton, homeButton, inputLayout, inputText, openKeyboardView, previewLayout, settingsButton, setupImage, shareButton);
    }
    // The resource name of the missing id, for example one ending in id/setupImage, becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
