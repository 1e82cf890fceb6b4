/*
 * Gives the translation screen typed access to its root and eleven child views. The one-argument
 * inflate passes a null parent and false. The three-argument inflate inflates without attaching
 * and adds the root only when asked. Both end in bind, which finds every view by id in field order
 * and either builds the binding or throws, naming the first absent view. As a ViewBinding, getRoot
 * hands back the LinearLayout root.
 */
package aichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.chatkeyboardflorishboard.R;

/** Binding for translate, the text translation screen (TranslateScreen). */
public final class TranslateBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; bind fills it by casting the given view, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView fromLanguage;
  @NonNull public final Spinner fromSpinner;
  @NonNull public final TextView swapButton;
  @NonNull public final TextView toLanguage;
  @NonNull public final Spinner toSpinner;
  @NonNull public final EditText inputText;
  @NonNull public final TextView speakButton;
  @NonNull public final TextView copyButton;
  @NonNull public final TextView shareButton;
  @NonNull public final TextView translateButton;
  @NonNull public final ProgressBar loadingView;

  /**
   * Private: only bind creates instances, and only after every lookup came back non-null, which is
   * what the NonNull marks on the fields rely on.
   */
  private TranslateBinding(@NonNull LinearLayout rootView, @NonNull TextView fromLanguage, @NonNull Spinner fromSpinner, @NonNull TextView swapButton, @NonNull TextView toLanguage, @NonNull Spinner toSpinner, @NonNull EditText inputText, @NonNull TextView speakButton, @NonNull TextView copyButton, @NonNull TextView shareButton, @NonNull TextView translateButton, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.fromLanguage = fromLanguage;
    this.fromSpinner = fromSpinner;
    this.swapButton = swapButton;
    this.toLanguage = toLanguage;
    this.toSpinner = toSpinner;
    this.inputText = inputText;
    this.speakButton = speakButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.translateButton = translateButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so inflation creates no layout params for the root from its layout_
   * attributes and the root comes back unattached.
   */
  @NonNull
  public static TranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is still passed so the root's layout params are made for that container, while false
    // keeps inflate from attaching it; attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name below.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error below, carrying
    // the id of the lookup that failed.
    missingId: {
      id = R.id.fromLanguage;
      TextView fromLanguage = rootView.findViewById(id);
      if (fromLanguage == null) break missingId;
      id = R.id.fromSpinner;
      Spinner fromSpinner = rootView.findViewById(id);
      if (fromSpinner == null) break missingId;
      id = R.id.swapButton;
      TextView swapButton = rootView.findViewById(id);
      if (swapButton == null) break missingId;
      id = R.id.toLanguage;
      TextView toLanguage = rootView.findViewById(id);
      if (toLanguage == null) break missingId;
      id = R.id.toSpinner;
      Spinner toSpinner = rootView.findViewById(id);
      if (toSpinner == null) break missingId;
      id = R.id.inputText;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) break missingId;
      id = R.id.speakButton;
      TextView speakButton = rootView.findViewById(id);
      if (speakButton == null) break missingId;
      id = R.id.copyButton;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) break missingId;
      id = R.id.shareButton;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) break missingId;
      id = R.id.translateButton;
      TextView translateButton = rootView.findViewById(id);
      if (translateButton == null) break missingId;
      // Looked up last, so a layout missing both loadingView and any earlier view reports only the
      // earlier one.
      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) break missingId;
      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new TranslateBinding((LinearLayout) rootView, fromLanguage, fromSpinner, swapButton, toLanguage, toSpinner, inputText, speakButton, copyButton, shareButton, translateButton, loadingView);
    }
    // Turns the recorded id into its resource name for the message, for example one ending in
    // id/translateButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
