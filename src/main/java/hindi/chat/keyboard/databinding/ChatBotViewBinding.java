/*
 * Gives typed access to the chat_bot_view layout, whose root is a ChatBotView. The root holds an
 * input field, an animation view, a layout container and four image buttons. inflate builds the
 * view tree and calls bind. bind casts the root, resolves seven children by ID in a fixed order,
 * then either constructs the binding or throws a NullPointerException naming the first ID it
 * failed to find.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.update.keyboardUi.ChatBotView;

public final class ChatBotViewBinding implements ViewBinding {
  @NonNull
  private final ChatBotView rootView;

  /**
   * Refers to the root view itself, the same instance that getRoot returns.
   */
  @NonNull
  public final ChatBotView aiChatLayout;

  @NonNull
  public final ImageView btnApply;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnRegenerate;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final LottieAnimationView chatAnimation;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ConstraintLayout mainLayoutSetting;

  private ChatBotViewBinding(@NonNull ChatBotView rootView, @NonNull ChatBotView aiChatLayout,
      @NonNull ImageView btnApply, @NonNull ImageView btnCopy, @NonNull ImageView btnRegenerate,
      @NonNull ImageView btnStop, @NonNull LottieAnimationView chatAnimation,
      @NonNull EditText etChat, @NonNull ConstraintLayout mainLayoutSetting) {
    this.rootView = rootView;
    this.aiChatLayout = aiChatLayout;
    this.btnApply = btnApply;
    this.btnCopy = btnCopy;
    this.btnRegenerate = btnRegenerate;
    this.btnStop = btnStop;
    this.chatAnimation = chatAnimation;
    this.etChat = etChat;
    this.mainLayoutSetting = mainLayoutSetting;
  }

  @Override
  @NonNull
  public ChatBotView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind expects; the
    // parent only provides layout params until the addView below.
    View root = inflater.inflate(R.layout.chat_bot_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw can report which ID was absent.
    int id;
    // A root that is not a ChatBotView fails here with ClassCastException, before any child is
    // checked.
    ChatBotView aiChatLayout = (ChatBotView) rootView;
    // A null result from any lookup jumps past the constructor to the throw; a layout missing both
    // btn_copy and et_chat reports btn_copy, since it is checked first.
    missingId: {
      id = R.id.btn_apply;
      ImageView btnApply = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_regenerate;
      ImageView btnRegenerate = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      ImageView btnStop = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.chat_animation;
      // The lookup result is cast to the declared type, so a view with this ID but of another
      // class would throw ClassCastException instead of the missing-view error.
      LottieAnimationView chatAnimation =
          (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (chatAnimation == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EditText etChat = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.main_layout_setting;
      ConstraintLayout mainLayoutSetting =
          (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (mainLayoutSetting == null) {
        break missingId;
      }

      // All seven children were found; the root is cast again only to match the constructor's
      // parameter type.
      return new ChatBotViewBinding((ChatBotView) rootView, aiChatLayout, btnApply, btnCopy,
          btnRegenerate, btnStop, chatAnimation, etChat, mainLayoutSetting);
    }
    // getResourceName gives the package:type/entry form of the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
