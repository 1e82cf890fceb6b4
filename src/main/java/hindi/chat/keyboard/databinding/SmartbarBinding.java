/*
 * Binds the smartbar layout, whose root must be a SmartbarView, to typed fields for its
 * twenty-five child views plus the root itself. inflate creates the tree and calls bind, which
 * resolves each child by ID in a fixed order and casts it to the declared class. A layout change
 * that renames, removes or retypes one of these views therefore shows up during binding, as a
 * NullPointerException naming the ID or a ClassCastException, rather than later. Callers reach the
 * views through the public final fields, and getRoot and getRootView return the same root, once as
 * a plain View.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboardView;
import hindi.chat.keyboard.ime.text.smartbar.CandidateView;
import hindi.chat.keyboard.ime.text.smartbar.SmartbarView;

public final class SmartbarBinding {
  private final SmartbarView rootView;

  public final ImageView backArrow;

  public final ImageView cameraSmart;

  /**
   * Typed as CandidateView, so the layout must use that class for the candidates ID or bind fails
   * with a ClassCastException.
   */
  public final CandidateView candidates;

  public final ImageView chatBotIcon;

  public final ConstraintLayout chatBotSuggestions;

  /**
   * clipboardCursorRow and numberRow share the TextKeyboardView type but come from two different
   * IDs, so each must be present in the layout on its own.
   */
  public final TextKeyboardView clipboardCursorRow;

  public final LottieAnimationView dotAnim;

  public final ImageView downArrow;

  public final HorizontalScrollView inlineSuggestions;

  public final LinearLayout inlineSuggestionsStrip;

  public final TextView ivMorePrompts;

  public final ImageView ivSrc;

  public final LottieAnimationView loadingAnim;

  public final FlorisViewFlipper mainArea;

  public final ImageView micSmart;

  public final TextKeyboardView numberRow;

  public final ConstraintLayout premiumBtn;

  public final LinearLayout quickActions;

  public final RecyclerView recBan;

  public final ImageView settingSmart;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup; no separate
   * child view fills this field.
   */
  public final SmartbarView smartBarViewLayout;

  public final ImageView stickerSmart;

  public final ConstraintLayout translatebtn;

  public final TextView tvPrem;

  public final TextView tvReply;

  public final TextView tvTranslate;

  private SmartbarBinding(SmartbarView rootView, ImageView backArrow, ImageView cameraSmart,
      CandidateView candidates, ImageView chatBotIcon, ConstraintLayout chatBotSuggestions,
      TextKeyboardView clipboardCursorRow, LottieAnimationView dotAnim, ImageView downArrow,
      HorizontalScrollView inlineSuggestions, LinearLayout inlineSuggestionsStrip,
      TextView ivMorePrompts, ImageView ivSrc, LottieAnimationView loadingAnim,
      FlorisViewFlipper mainArea, ImageView micSmart, TextKeyboardView numberRow,
      ConstraintLayout premiumBtn, LinearLayout quickActions, RecyclerView recBan,
      ImageView settingSmart, SmartbarView smartBarViewLayout, ImageView stickerSmart,
      ConstraintLayout translatebtn, TextView tvPrem, TextView tvReply, TextView tvTranslate) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cameraSmart = cameraSmart;
    this.candidates = candidates;
    this.chatBotIcon = chatBotIcon;
    this.chatBotSuggestions = chatBotSuggestions;
    this.clipboardCursorRow = clipboardCursorRow;
    this.dotAnim = dotAnim;
    this.downArrow = downArrow;
    this.inlineSuggestions = inlineSuggestions;
    this.inlineSuggestionsStrip = inlineSuggestionsStrip;
    this.ivMorePrompts = ivMorePrompts;
    this.ivSrc = ivSrc;
    this.loadingAnim = loadingAnim;
    this.mainArea = mainArea;
    this.micSmart = micSmart;
    this.numberRow = numberRow;
    this.premiumBtn = premiumBtn;
    this.quickActions = quickActions;
    this.recBan = recBan;
    this.settingSmart = settingSmart;
    this.smartBarViewLayout = smartBarViewLayout;
    this.stickerSmart = stickerSmart;
    this.translatebtn = translatebtn;
    this.tvPrem = tvPrem;
    this.tvReply = tvReply;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Returns the root widened to View; getRootView gives the same object as a SmartbarView.
   */
  public View getRoot() {
    return getRootView();
  }

  public SmartbarView getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static SmartbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SmartbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; attaching, when
    // requested, is done by addView below, which fails if parent is null.
    View root = inflater.inflate(AppResources.layout.smartbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmartbarBinding bind(View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw after it.
    missingId: {
      id = AppResources.id.back_arrow;
      ImageView backArrow = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = AppResources.id.cameraSmart;
      ImageView cameraSmart = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (cameraSmart == null) {
        break missingId;
      }

      id = AppResources.id.candidates;
      // Custom classes are cast directly, so the layout must declare exactly these classes or
      // subclasses; a mismatch throws ClassCastException here rather than reaching the null check.
      CandidateView candidates = (CandidateView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (candidates == null) {
        break missingId;
      }

      id = AppResources.id.chat_bot_icon;
      ImageView chatBotIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (chatBotIcon == null) {
        break missingId;
      }

      id = AppResources.id.chat_bot_suggestions;
      ConstraintLayout chatBotSuggestions = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (chatBotSuggestions == null) {
        break missingId;
      }

      id = AppResources.id.clipboard_cursor_row;
      TextKeyboardView clipboardCursorRow = (TextKeyboardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (clipboardCursorRow == null) {
        break missingId;
      }

      id = AppResources.id.dot_Anim;
      LottieAnimationView dotAnim = (LottieAnimationView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (dotAnim == null) {
        break missingId;
      }

      id = AppResources.id.down_arrow;
      ImageView downArrow = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (downArrow == null) {
        break missingId;
      }

      id = AppResources.id.inline_suggestions;
      HorizontalScrollView inlineSuggestions = (HorizontalScrollView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (inlineSuggestions == null) {
        break missingId;
      }

      id = AppResources.id.inline_suggestions_strip;
      LinearLayout inlineSuggestionsStrip = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (inlineSuggestionsStrip == null) {
        break missingId;
      }

      id = AppResources.id.iv_more_prompts;
      TextView ivMorePrompts = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (ivMorePrompts == null) {
        break missingId;
      }

      id = AppResources.id.iv_Src;
      ImageView ivSrc = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (ivSrc == null) {
        break missingId;
      }

      id = AppResources.id.loading_anim;
      // dotAnim and loadingAnim are separate LottieAnimationView lookups; this binding neither
      // configures nor starts either animation.
      LottieAnimationView loadingAnim = (LottieAnimationView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (loadingAnim == null) {
        break missingId;
      }

      id = AppResources.id.main_area;
      FlorisViewFlipper mainArea = (FlorisViewFlipper) CommonUtils.findViewByIdRecursive(id, rootView);
      if (mainArea == null) {
        break missingId;
      }

      id = AppResources.id.micSmart;
      ImageView micSmart = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (micSmart == null) {
        break missingId;
      }

      id = AppResources.id.number_row;
      TextKeyboardView numberRow = (TextKeyboardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (numberRow == null) {
        break missingId;
      }

      id = AppResources.id.premium_btn;
      ConstraintLayout premiumBtn = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (premiumBtn == null) {
        break missingId;
      }

      id = AppResources.id.quick_actions;
      LinearLayout quickActions = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (quickActions == null) {
        break missingId;
      }

      id = AppResources.id.recBan;
      // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
      RecyclerView recBan = (RecyclerView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (recBan == null) {
        break missingId;
      }

      id = AppResources.id.settingSmart;
      ImageView settingSmart = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (settingSmart == null) {
        break missingId;
      }

      // A root that is not a SmartbarView throws ClassCastException here, after the earlier
      // lookups have already succeeded.
      SmartbarView smartBarViewLayout = (SmartbarView) rootView;

      // Lookups resume after the root cast, and failures are reported in block order: with both
      // stickerSmart and tv_reply missing, the message names stickerSmart's ID.
      id = AppResources.id.stickerSmart;
      ImageView stickerSmart = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (stickerSmart == null) {
        break missingId;
      }

      id = AppResources.id.translatebtn;
      ConstraintLayout translatebtn = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (translatebtn == null) {
        break missingId;
      }

      id = AppResources.id.tv_prem;
      TextView tvPrem = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvPrem == null) {
        break missingId;
      }

      id = AppResources.id.tv_reply;
      TextView tvReply = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvReply == null) {
        break missingId;
      }

      id = AppResources.id.tv_translate;
      TextView tvTranslate = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvTranslate == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views; the root is cast again
      // for rootView, giving the same object as smartBarViewLayout.
      return new SmartbarBinding((SmartbarView) rootView, backArrow, cameraSmart, candidates,
          chatBotIcon, chatBotSuggestions, clipboardCursorRow, dotAnim, downArrow, inlineSuggestions,
          inlineSuggestionsStrip, ivMorePrompts, ivSrc, loadingAnim, mainArea, micSmart, numberRow,
          premiumBtn, quickActions, recBan, settingSmart, smartBarViewLayout, stickerSmart,
          translatebtn, tvPrem, tvReply, tvTranslate);
    }
    // getResourceName turns the last tried ID into its full resource name for the message and
    // throws Resources.NotFoundException if the ID is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
