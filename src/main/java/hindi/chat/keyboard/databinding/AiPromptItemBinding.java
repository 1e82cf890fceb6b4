/*
 * Binds the ai_prompt_item layout, a ConstraintLayout row holding a cancel icon and a category
 * label. inflate produces the row and passes it to bind. bind resolves each child by ID, then
 * either returns the binding or throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.R;

public final class AiPromptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelPrompt;

  @NonNull
  public final ConstraintLayout itemCatBg;

  @NonNull
  public final TextView tvCategory;

  private AiPromptItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelPrompt,
      @NonNull ConstraintLayout itemCatBg, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.cancelPrompt = cancelPrompt;
    this.itemCatBg = itemCatBg;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself is returned; when attachToParent is true, the
    // parent must be non-null and receives the view only after inflation.
    View root = inflater.inflate(R.layout.ai_prompt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPromptItemBinding bind(@NonNull View rootView) {
    // Records the ID being resolved, so the error below can name the view that failed.
    int id;
    missingId: {
      // If the cancel icon is missing, the category label is never checked and the error names
      // cancel_prompt.
      id = R.id.cancel_prompt;
      ImageView cancelPrompt = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (cancelPrompt == null) {
        break missingId;
      }

      // itemCatBg is the root itself, so it needs no lookup and can never be missing; it is the
      // same object that getRoot returns.
      ConstraintLayout itemCatBg = (ConstraintLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when both child lookups succeed; a root that is not a ConstraintLayout fails
      // earlier, at the itemCatBg cast.
      return new AiPromptItemBinding((ConstraintLayout) rootView, cancelPrompt, itemCatBg,
          tvCategory);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
