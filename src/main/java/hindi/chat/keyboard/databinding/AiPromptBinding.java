/*
 * Holds typed references to the views of the ai_prompt layout, whose root is an AiPromptLayout.
 * The inflate methods inflate that layout and pass the root to bind. bind looks up each required
 * child by ID in a fixed order, then either builds the binding or throws, naming the first ID it
 * could not find. Callers reach the children through the public fields and the root through
 * getRoot.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.update.AiPromptLayout;

public final class AiPromptBinding implements ViewBinding {
  @NonNull
  private final AiPromptLayout rootView;

  /**
   * Same object as the root view, exposed under a second name.
   */
  @NonNull
  public final AiPromptLayout aiPromptLayout;

  @NonNull
  public final ImageView btnApp;

  @NonNull
  public final ImageView btnCrossPrompt;

  @NonNull
  public final ConstraintLayout mainLayoutSetting;

  @NonNull
  public final RecyclerView recPrompts;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNoPromptsYet;

  private AiPromptBinding(@NonNull AiPromptLayout rootView, @NonNull AiPromptLayout aiPromptLayout,
      @NonNull ImageView btnApp, @NonNull ImageView btnCrossPrompt,
      @NonNull ConstraintLayout mainLayoutSetting, @NonNull RecyclerView recPrompts,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tv,
      @NonNull TextView tvNoPromptsYet) {
    this.rootView = rootView;
    this.aiPromptLayout = aiPromptLayout;
    this.btnApp = btnApp;
    this.btnCrossPrompt = btnCrossPrompt;
    this.mainLayoutSetting = mainLayoutSetting;
    this.recPrompts = recPrompts;
    this.topLayout = topLayout;
    this.tv = tv;
    this.tvNoPromptsYet = tvNoPromptsYet;
  }

  @Override
  @NonNull
  public AiPromptLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; a
    // non-null parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.ai_prompt, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPromptBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the exception can name the missing view.
    int id;
    // This cast runs before any lookup, so a root of another type throws ClassCastException rather
    // than the missing-view error.
    AiPromptLayout aiPromptLayout = (AiPromptLayout) rootView;
    // Each failed lookup breaks out of this block, skipping the constructor and falling to the
    // throw below. Because lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.btn_app;
      ImageView btnApp = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btn_cross_prompt;
      ImageView btnCrossPrompt = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnCrossPrompt == null) {
        break missingId;
      }

      id = R.id.main_layout_setting;
      ConstraintLayout mainLayoutSetting =
          (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (mainLayoutSetting == null) {
        break missingId;
      }

      id = R.id.rec_prompts;
      RecyclerView recPrompts = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (recPrompts == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_no_prompts_yet;
      TextView tvNoPromptsYet = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNoPromptsYet == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new AiPromptBinding((AiPromptLayout) rootView, aiPromptLayout, btnApp, btnCrossPrompt,
          mainLayoutSetting, recPrompts, topLayout, tv, tvNoPromptsYet);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
