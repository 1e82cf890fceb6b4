/*
 * Holds typed references to the views of the no_attempts layout, so callers reach them without
 * their own lookups. inflate builds the view tree and hands it to bind. bind finds each required
 * view by id in a fixed order. It either returns a binding or throws, naming the first id it could
 * not find. The fields are final and set once in the constructor, so a binding keeps pointing at
 * the views of one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for no_attempts (also built by app.splash.BindingFactory kind 5): close, watch-ad and premium buttons, the reward count text, and the loading layer shown while an ad is requested.
 */
public final class NoAttemptsBinding {
  /**
   * The top view of the layout, the same object getRoot returns; bind casts the passed view to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound to R.id.close_button.
   */
  @NonNull
  public final ImageView primaryButton;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ConstraintLayout secondaryButton;

  /**
   * Bound to R.id.next.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final TextView rewardCountText;

  @NonNull
  public final ConstraintLayout watchAdButton;

  public NoAttemptsBinding(@NonNull ConstraintLayout root, @NonNull ImageView primaryButton, @NonNull ConstraintLayout loadingView, @NonNull ConstraintLayout secondaryButton, @NonNull ScrollView contentView, @NonNull TextView rewardCountText, @NonNull ConstraintLayout watchAdButton) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.loadingView = loadingView;
    this.secondaryButton = secondaryButton;
    this.contentView = contentView;
    this.rewardCountText = rewardCountText;
    this.watchAdButton = watchAdButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoAttemptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAttemptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so its layout params apply to the new root
    // without adding it; adding happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.no_attempts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAttemptsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id at the
    // first view that was not found and skips the views after it.
    missingId: {
      id = R.id.close_button;
      ImageView primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.no_attempts_loading;
      ConstraintLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.no_attempts_secondary;
      ConstraintLayout secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.next;
      ScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.reward_count_text;
      TextView rewardCountText = rootView.findViewById(id);
      if (rewardCountText == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      ConstraintLayout watchAdButton = rootView.findViewById(id);
      if (watchAdButton == null) {
        break missingId;
      }

      return new NoAttemptsBinding((ConstraintLayout) rootView, primaryButton, loadingView, secondaryButton, contentView, rewardCountText, watchAdButton);
    }
    // getResourceName turns the int id into its package:id/name text, so the message names the
    // view; with no_attempts_loading absent, it ends in id/no_attempts_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
