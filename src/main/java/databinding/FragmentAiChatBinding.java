/*
 * Holds the chat screen's views: a back icon, a send icon, the message field, the chat list and
 * two welcome texts. There is no inflate or bind here, so the caller looks the views up and passes
 * them to the public constructor.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/fragment_ai_chat; AiChatFragment.onCreateView looks the views up and builds it. */
public final class FragmentAiChatBinding {
  private final ConstraintLayout rootView;
  public final ImageView btnBack;
  public final ImageView btnSend;
  public final EditText etMessage;
  public final RecyclerView rvChat;
  public final TextView tvWelcomeSubtitle;
  public final TextView tvWelcomeTitle;

  /**
   * Stores each argument without any checks, so a null argument stays null in its field.
   */
  public FragmentAiChatBinding(ConstraintLayout rootView, ImageView btnBack, ImageView btnSend, EditText etMessage,
      RecyclerView rvChat, TextView tvWelcomeSubtitle, TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.rvChat = rvChat;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
