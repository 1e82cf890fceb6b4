/*
 * Holds the views of one question-and-answer row: three image buttons and two texts. The
 * constructor stores the caller's lookups unchecked, and getRoot exposes the top layout.
 */
package app.keyboard.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for layout/item_chat_message (a question and its answer); ChatAdapter looks the views up and builds it. */
public final class ChatItemBinding2 {
  private final ConstraintLayout rootView;
  public final ImageView copyButton;
  public final ImageView shareButton;
  public final ImageView speakButton;
  public final TextView answerView;
  public final TextView questionView;

  /**
   * The order is root, copy, share, speak, then answer before question. Passing the question view
   * second to last would show the answer in the question slot without any error.
   */
  public ChatItemBinding2(ConstraintLayout rootView, ImageView copyButton, ImageView shareButton, ImageView speakButton,
      TextView answerView, TextView questionView) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.speakButton = speakButton;
    this.answerView = answerView;
    this.questionView = questionView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
