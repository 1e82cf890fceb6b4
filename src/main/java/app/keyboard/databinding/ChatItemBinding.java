/*
 * Holds the four views of a saved chat row plus its root. The constructor only stores what the
 * caller looked up, with no null check.
 */
package app.keyboard.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for layout/item_chat_history (a saved chat); ChatListAdapter looks the views up and builds it. */
public final class ChatItemBinding {
  public final ImageView ivFirst;
  public final ImageView ivSecond;
  public final TextView tvQuestion;
  public final TextView tvAnswer;
  private final ConstraintLayout rootView;

  /**
   * The root comes last here, unlike the other bindings, and the two ImageViews and two TextViews
   * are same-typed pairs. Swapping either pair compiles but mislabels the row.
   */
  public ChatItemBinding(ImageView ivFirst, ImageView ivSecond, TextView tvQuestion, TextView tvAnswer,
      ConstraintLayout rootView) {
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
