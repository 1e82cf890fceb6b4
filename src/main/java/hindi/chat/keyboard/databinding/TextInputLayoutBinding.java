/*
 * Holds typed references to the views of the text input layout, so callers can reach each child
 * without looking it up again. inflate builds the view tree from the layout resource and hands its
 * root to bind, and bind can also be called directly on a root that is already inflated. bind
 * finds every required child in a fixed order and wraps the sub-layouts in their own binding
 * classes. The first child it cannot find stops the search with an exception that names that id,
 * so a binding object exists only when all its references are non-null.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboardView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so a binding keeps the view objects it was built with.
 */
public final class TextInputLayoutBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as the textInput field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the layout id RightDown as written, and bind looks the view up by that
   * id.
   */
  @NonNull
  public final ImageView RightDown;

  @NonNull
  public final ConstraintLayout adLayoutBanner;

  @NonNull
  public final LinearLayout additionalLayout;

  /**
   * Holds the nested binding built from the child with the ai_chat_bot_view id, not the raw view.
   * Every field typed as a binding class follows the same pattern.
   */
  @NonNull
  public final ChatBotViewBinding aiChatBotView;

  @NonNull
  public final AiPromptBinding aiPromptsView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnShowSuggestion;

  @NonNull
  public final ConstraintLayout chanceBox;

  @NonNull
  public final DialogLayoutBinding dialog;

  @NonNull
  public final AppCompatImageView gifView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView leftDown;

  @NonNull
  public final Spinner leftSpinnerAdd;

  @NonNull
  public final MaterialCardView linearSpinner2;

  @NonNull
  public final MaterialCardView linearsSpinner1;

  @NonNull
  public final TextKeyboardView mainKeyboardView;

  @NonNull
  public final MicLayoutBinding mic;

  @NonNull
  public final PermissionLayoutBinding permission;

  @NonNull
  public final PremiumDialogContainerBinding premium;

  @NonNull
  public final Spinner rightSpinnerAdd;

  @NonNull
  public final SettingContainerBinding setting;

  @NonNull
  public final SmartbarBinding smartbar;

  @NonNull
  public final LinearLayout spinnerContainer;

  @NonNull
  public final StickerContainerBinding sticker;

  @NonNull
  public final ConstraintLayout suggestionContainer;

  @NonNull
  public final RecyclerView suggestionsRv;

  @NonNull
  public final LinearLayout switchLang;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout textInput;

  @NonNull
  public final MoreToolsLayoutBinding tools;

  @NonNull
  public final FlorisViewFlipper toolsViewFlipper;

  @NonNull
  public final TranslationLayoutContainerBinding translationContainer;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Called only by bind, after every lookup has returned non-null, which keeps the NonNull
   * annotations on the fields true.
   */
  private TextInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView RightDown, @NonNull ConstraintLayout adLayoutBanner,
      @NonNull LinearLayout additionalLayout, @NonNull ChatBotViewBinding aiChatBotView,
      @NonNull AiPromptBinding aiPromptsView, @NonNull LottieAnimationView animationView,
      @NonNull ImageView btnClose, @NonNull ImageView btnShowSuggestion,
      @NonNull ConstraintLayout chanceBox, @NonNull DialogLayoutBinding dialog,
      @NonNull AppCompatImageView gifView, @NonNull ImageView ivBadge, @NonNull ImageView leftDown,
      @NonNull Spinner leftSpinnerAdd, @NonNull MaterialCardView linearSpinner2,
      @NonNull MaterialCardView linearsSpinner1, @NonNull TextKeyboardView mainKeyboardView,
      @NonNull MicLayoutBinding mic, @NonNull PermissionLayoutBinding permission,
      @NonNull PremiumDialogContainerBinding premium, @NonNull Spinner rightSpinnerAdd,
      @NonNull SettingContainerBinding setting, @NonNull SmartbarBinding smartbar,
      @NonNull LinearLayout spinnerContainer, @NonNull StickerContainerBinding sticker,
      @NonNull ConstraintLayout suggestionContainer, @NonNull RecyclerView suggestionsRv,
      @NonNull LinearLayout switchLang, @NonNull ConstraintLayout textInput,
      @NonNull MoreToolsLayoutBinding tools, @NonNull FlorisViewFlipper toolsViewFlipper,
      @NonNull TranslationLayoutContainerBinding translationContainer,
      @NonNull TextView tvCounter, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.RightDown = RightDown;
    this.adLayoutBanner = adLayoutBanner;
    this.additionalLayout = additionalLayout;
    this.aiChatBotView = aiChatBotView;
    this.aiPromptsView = aiPromptsView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnShowSuggestion = btnShowSuggestion;
    this.chanceBox = chanceBox;
    this.dialog = dialog;
    this.gifView = gifView;
    this.ivBadge = ivBadge;
    this.leftDown = leftDown;
    this.leftSpinnerAdd = leftSpinnerAdd;
    this.linearSpinner2 = linearSpinner2;
    this.linearsSpinner1 = linearsSpinner1;
    this.mainKeyboardView = mainKeyboardView;
    this.mic = mic;
    this.permission = permission;
    this.premium = premium;
    this.rightSpinnerAdd = rightSpinnerAdd;
    this.setting = setting;
    this.smartbar = smartbar;
    this.spinnerContainer = spinnerContainer;
    this.sticker = sticker;
    this.suggestionContainer = suggestionContainer;
    this.suggestionsRv = suggestionsRv;
    this.switchLang = switchLang;
    this.textInput = textInput;
    this.tools = tools;
    this.toolsViewFlipper = toolsViewFlipper;
    this.translationContainer = translationContainer;
    this.tvCounter = tvCounter;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params from a parent and the root is
   * left unattached. The caller must add it to a view tree itself.
   */
  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView.
   */
  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater create layout params that suit the
    // parent's type without attaching. Attaching happens through the explicit addView, so the view
    // handed to bind is always the inflated layout and never the parent.
    View root = inflater.inflate(AppResources.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent id. A view of the wrong
   * class under an id, or a root that is not a ConstraintLayout, shows up instead as
   * ClassCastException from the casts.
   */
  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup, so when the block is
    // left by break it still names the id that failed.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, while full
    // success returns from inside it. Code after the block therefore runs only on failure.
    missingId: {
      id = AppResources.id.RightDown;
      // A null result counts as a missing view. Lookups run in this fixed order, so when several
      // children are absent the error reports only the earliest. For example, if both btnClose and
      // tvUpgrade are gone, the message names btnClose.
      ImageView RightDown = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (RightDown == null) {
        break missingId;
      }

      id = AppResources.id.adLayoutBanner;
      ConstraintLayout adLayoutBanner = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (adLayoutBanner == null) {
        break missingId;
      }

      id = AppResources.id.additional_layout;
      LinearLayout additionalLayout = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (additionalLayout == null) {
        break missingId;
      }

      id = AppResources.id.ai_chat_bot_view;
      View aiChatBotView = CommonUtils.findViewByIdRecursive(id, rootView);
      if (aiChatBotView == null) {
        break missingId;
      }
      // The found child goes to ChatBotViewBinding.bind, so the field holds that sub-layout's
      // binding. Any exception raised by the nested bind propagates out of this method unchanged
      // instead of producing this method's message.
      ChatBotViewBinding bindAiChatBotView = ChatBotViewBinding.bind(aiChatBotView);

      id = AppResources.id.ai_prompts_view;
      View aiPromptsView = CommonUtils.findViewByIdRecursive(id, rootView);
      if (aiPromptsView == null) {
        break missingId;
      }
      AiPromptBinding bindAiPromptsView = AiPromptBinding.bind(aiPromptsView);

      id = AppResources.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = AppResources.id.btnClose;
      ImageView btnClose = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = AppResources.id.btnShowSuggestion;
      ImageView btnShowSuggestion = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (btnShowSuggestion == null) {
        break missingId;
      }

      id = AppResources.id.chanceBox;
      ConstraintLayout chanceBox = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (chanceBox == null) {
        break missingId;
      }

      id = AppResources.id.dialog;
      View dialog = CommonUtils.findViewByIdRecursive(id, rootView);
      if (dialog == null) {
        break missingId;
      }
      DialogLayoutBinding bindDialog = DialogLayoutBinding.bind(dialog);

      id = AppResources.id.gifView;
      AppCompatImageView gifView = (AppCompatImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (gifView == null) {
        break missingId;
      }

      id = AppResources.id.ivBadge;
      ImageView ivBadge = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (ivBadge == null) {
        break missingId;
      }

      id = AppResources.id.leftDown;
      ImageView leftDown = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (leftDown == null) {
        break missingId;
      }

      id = AppResources.id.leftSpinnerAdd;
      Spinner leftSpinnerAdd = (Spinner) CommonUtils.findViewByIdRecursive(id, rootView);
      if (leftSpinnerAdd == null) {
        break missingId;
      }

      id = AppResources.id.linearSpinner2;
      MaterialCardView linearSpinner2 = (MaterialCardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (linearSpinner2 == null) {
        break missingId;
      }

      id = AppResources.id.linearsSpinner1;
      MaterialCardView linearsSpinner1 = (MaterialCardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (linearsSpinner1 == null) {
        break missingId;
      }

      id = AppResources.id.main_keyboard_view;
      TextKeyboardView mainKeyboardView = (TextKeyboardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (mainKeyboardView == null) {
        break missingId;
      }

      id = AppResources.id.mic;
      View mic = CommonUtils.findViewByIdRecursive(id, rootView);
      if (mic == null) {
        break missingId;
      }
      // Same wrapping step as for the other sub-layouts: the null check runs on the raw child
      // first, and only a found child is passed to the nested bind.
      MicLayoutBinding bindMic = MicLayoutBinding.bind(mic);

      id = AppResources.id.permission;
      View permission = CommonUtils.findViewByIdRecursive(id, rootView);
      if (permission == null) {
        break missingId;
      }
      PermissionLayoutBinding bindPermission = PermissionLayoutBinding.bind(permission);

      id = AppResources.id.premium;
      View premium = CommonUtils.findViewByIdRecursive(id, rootView);
      if (premium == null) {
        break missingId;
      }
      PremiumDialogContainerBinding bindPremium = PremiumDialogContainerBinding.bind(premium);

      id = AppResources.id.rightSpinnerAdd;
      Spinner rightSpinnerAdd = (Spinner) CommonUtils.findViewByIdRecursive(id, rootView);
      if (rightSpinnerAdd == null) {
        break missingId;
      }

      id = AppResources.id.setting;
      View setting = CommonUtils.findViewByIdRecursive(id, rootView);
      if (setting == null) {
        break missingId;
      }
      SettingContainerBinding bindSetting = SettingContainerBinding.bind(setting);

      id = AppResources.id.smartbar;
      View smartbar = CommonUtils.findViewByIdRecursive(id, rootView);
      if (smartbar == null) {
        break missingId;
      }
      SmartbarBinding bindSmartbar = SmartbarBinding.bind(smartbar);

      id = AppResources.id.spinner_Container;
      LinearLayout spinnerContainer = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = AppResources.id.sticker;
      View sticker = CommonUtils.findViewByIdRecursive(id, rootView);
      if (sticker == null) {
        break missingId;
      }
      StickerContainerBinding bindSticker = StickerContainerBinding.bind(sticker);

      id = AppResources.id.suggestionContainer;
      ConstraintLayout suggestionContainer = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (suggestionContainer == null) {
        break missingId;
      }

      id = AppResources.id.suggestions_rv;
      RecyclerView suggestionsRv = (RecyclerView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (suggestionsRv == null) {
        break missingId;
      }

      id = AppResources.id.switch_lang;
      LinearLayout switchLang = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (switchLang == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here. id keeps the switch_lang value until the
      // next assignment, which comes before the tools lookup.
      ConstraintLayout textInput = (ConstraintLayout) rootView;

      id = AppResources.id.tools;
      View tools = CommonUtils.findViewByIdRecursive(id, rootView);
      if (tools == null) {
        break missingId;
      }
      MoreToolsLayoutBinding bindTools = MoreToolsLayoutBinding.bind(tools);

      id = AppResources.id.tools_view_flipper;
      FlorisViewFlipper toolsViewFlipper = (FlorisViewFlipper) CommonUtils.findViewByIdRecursive(id, rootView);
      if (toolsViewFlipper == null) {
        break missingId;
      }

      id = AppResources.id.translationContainer;
      View translationContainer = CommonUtils.findViewByIdRecursive(id, rootView);
      if (translationContainer == null) {
        break missingId;
      }
      // TranslationLayoutContainerBinding.bind repeats the same ordered lookups on this child. If
      // one of its own views is absent, the message names that inner id, not translationContainer.
      TranslationLayoutContainerBinding bindTranslationContainer = TranslationLayoutContainerBinding.bind(translationContainer);

      id = AppResources.id.tvCounter;
      TextView tvCounter = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvCounter == null) {
        break missingId;
      }

      id = AppResources.id.tvUpgrade;
      TextView tvUpgrade = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order. Many share a type (ImageView, Spinner, ConstraintLayout, LinearLayout),
      // so a swap would still compile but bind the wrong view.
      return new TextInputLayoutBinding((ConstraintLayout) rootView, RightDown, adLayoutBanner,
          additionalLayout, bindAiChatBotView, bindAiPromptsView, animationView, btnClose,
          btnShowSuggestion, chanceBox, bindDialog, gifView, ivBadge, leftDown, leftSpinnerAdd,
          linearSpinner2, linearsSpinner1, mainKeyboardView, bindMic, bindPermission, bindPremium,
          rightSpinnerAdd, bindSetting, bindSmartbar, spinnerContainer, bindSticker,
          suggestionContainer, suggestionsRv, switchLang, textInput, bindTools, toolsViewFlipper,
          bindTranslationContainer, tvCounter, tvUpgrade);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows which layout entry is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
