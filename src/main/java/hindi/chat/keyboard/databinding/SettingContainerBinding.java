/*
 * Holds typed references to the views of the setting_container layout, whose root must be a
 * SettingLayout. inflate builds the tree and passes it to bind, which resolves eight child views
 * by ID in a fixed order and stops at the first one not found. A binding is built only when every
 * lookup succeeds; otherwise a NullPointerException naming that resource is thrown. The fields are
 * final, so a binding keeps pointing at the tree it was bound to.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.update.keyboardUi.SettingLayout;

public final class SettingContainerBinding {
  private final SettingLayout rootView;

  public final ImageView aiCameraButton;

  public final ImageView aiChatButton;

  public final ConstraintLayout mainLayoutSetting;

  public final ImageView settingButton;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  public final SettingLayout settingLayout;

  public final ImageView themesButton;

  public final LottieAnimationView translateAnim;

  public final ImageView translatorButton;

  public final TextView tvTranslator;

  private SettingContainerBinding(SettingLayout rootView, ImageView aiCameraButton,
      ImageView aiChatButton, ConstraintLayout mainLayoutSetting, ImageView settingButton,
      SettingLayout settingLayout, ImageView themesButton, LottieAnimationView translateAnim,
      ImageView translatorButton, TextView tvTranslator) {
    this.rootView = rootView;
    this.aiCameraButton = aiCameraButton;
    this.aiChatButton = aiChatButton;
    this.mainLayoutSetting = mainLayoutSetting;
    this.settingButton = settingButton;
    this.settingLayout = settingLayout;
    this.themesButton = themesButton;
    this.translateAnim = translateAnim;
    this.translatorButton = translatorButton;
    this.tvTranslator = tvTranslator;
  }

  public View getRoot() {
    return getRootView();
  }

  public SettingLayout getRootView() {
    return rootView;
  }

  public static SettingContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; the view is added
    // by hand below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(AppResources.layout.setting_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingContainerBinding bind(View rootView) {
    // id always holds the most recent ID tried, so after a break it is the ID of the first missing
    // view, which the exception message reports.
    int id;
    // Each lookup breaks out of this labeled block on a null result, skipping the constructor and
    // falling through to the throw below.
    missingId: {
      id = AppResources.id.ai_camera_button;
      ImageView aiCameraButton = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (aiCameraButton == null) {
        break missingId;
      }

      id = AppResources.id.ai_chat_button;
      ImageView aiChatButton = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (aiChatButton == null) {
        break missingId;
      }

      id = AppResources.id.main_layout_setting;
      ConstraintLayout mainLayoutSetting = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (mainLayoutSetting == null) {
        break missingId;
      }

      id = AppResources.id.setting_button;
      ImageView settingButton = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (settingButton == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a SettingLayout throws
      // ClassCastException here, before the remaining lookups run.
      SettingLayout settingLayout = (SettingLayout) rootView;

      id = AppResources.id.themes_button;
      ImageView themesButton = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (themesButton == null) {
        break missingId;
      }

      id = AppResources.id.translate_Anim;
      LottieAnimationView translateAnim = (LottieAnimationView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (translateAnim == null) {
        break missingId;
      }

      id = AppResources.id.translator_button;
      ImageView translatorButton = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (translatorButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_translator;
      TextView tvTranslator = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvTranslator == null) {
        break missingId;
      }

      return new SettingContainerBinding((SettingLayout) rootView, aiCameraButton, aiChatButton,
          mainLayoutSetting, settingButton, settingLayout, themesButton, translateAnim,
          translatorButton, tvTranslator);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
