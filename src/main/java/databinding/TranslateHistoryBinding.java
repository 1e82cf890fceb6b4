/*
 * Ties the translate_history layout's eleven required views to one object that also serves as a
 * ViewBinding. Because the constructor is private, inflate and bind are the only ways in. inflate
 * builds the tree and calls bind, which looks each view up in field order. bind returns a binding
 * only when all views are found and the root is a LinearLayout. A missing view stops the lookup at
 * once and becomes a NullPointerException naming its id, so later views are not checked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.chatkeyboardflorishboard.R;

/** Binding for translate_history (TranslateHistoryActivity): one saved translation. */
public final class TranslateHistoryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which the ViewBinding interface requires.
   */
  @NonNull private final LinearLayout rootView;
  /**
   * backButton, copyButton, shareButton and listenButton are TextViews, so a view of an unrelated
   * type under those ids fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull public final TextView backButton;
  @NonNull public final ImageView inputFlag;
  @NonNull public final TextView inputTextView;
  @NonNull public final ImageView outputFlag;
  @NonNull public final TextView outputTextView;
  @NonNull public final TextView copyButton;
  @NonNull public final TextView shareButton;
  /**
   * A FrameLayout rather than a button widget; speakIcon and stopIcon are looked up separately
   * right after it.
   */
  @NonNull public final FrameLayout speakButton;
  @NonNull public final ImageView speakIcon;
  @NonNull public final ImageView stopIcon;
  @NonNull public final TextView listenButton;

  private TranslateHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull ImageView inputFlag, @NonNull TextView inputTextView, @NonNull ImageView outputFlag, @NonNull TextView outputTextView, @NonNull TextView copyButton, @NonNull TextView shareButton, @NonNull FrameLayout speakButton, @NonNull ImageView speakIcon, @NonNull ImageView stopIcon, @NonNull TextView listenButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.inputFlag = inputFlag;
    this.inputTextView = inputTextView;
    this.outputFlag = outputFlag;
    this.outputTextView = outputTextView;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.speakButton = speakButton;
    this.speakIcon = speakIcon;
    this.stopIcon = stopIcon;
    this.listenButton = listenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.translate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateHistoryBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name below.
    int id;
    // Lookups run top to bottom; with speakIcon absent, eight views are found, id is left at
    // R.id.speakIcon and the throw below reports it.
    missingId: {
      id = R.id.backButton;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) break missingId;
      id = R.id.inputFlag;
      ImageView inputFlag = rootView.findViewById(id);
      if (inputFlag == null) break missingId;
      id = R.id.inputTextView;
      TextView inputTextView = rootView.findViewById(id);
      if (inputTextView == null) break missingId;
      id = R.id.outputFlag;
      ImageView outputFlag = rootView.findViewById(id);
      if (outputFlag == null) break missingId;
      id = R.id.outputTextView;
      TextView outputTextView = rootView.findViewById(id);
      if (outputTextView == null) break missingId;
      id = R.id.copyButton;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) break missingId;
      id = R.id.shareButton;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) break missingId;
      id = R.id.speakButton;
      FrameLayout speakButton = rootView.findViewById(id);
      if (speakButton == null) break missingId;
      id = R.id.speakIcon;
      ImageView speakIcon = rootView.findViewById(id);
      if (speakIcon == null) break missingId;
      id = R.id.stopIcon;
      ImageView stopIcon = rootView.findViewById(id);
      if (stopIcon == null) break missingId;
      id = R.id.listenButton;
      TextView listenButton = rootView.findViewById(id);
      if (listenButton == null) break missingId;
      return new TranslateHistoryBinding((LinearLayout) rootView, backButton, inputFlag, inputTextView, outputFlag, outputTextView, copyButton, shareButton, speakButton, speakIcon, stopIcon, listenButton);
    }
    // getResourceName gives the id's package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
