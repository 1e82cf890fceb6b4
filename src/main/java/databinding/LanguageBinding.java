/*
 * Typed references for the keyboard languages screen: a banner view, a back image, two clickable
 * containers and a list. inflate inflates activity_language and always hands the root to bind.
 * bind checks the views one by one and throws naming the first absent one. The constructor is
 * public, so an instance can also be built directly, which skips those checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatkeyboardflorishboard.R;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

/**
 * Typed view references for the keyboard languages screen (layout activity_language).
 */
public final class LanguageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  /**
   * Holds the view with id back_image.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view with id done_button, not one named contentView.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Holds the view with id next_intro_button.
   */
  @NonNull
  public final ConstraintLayout introView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores its arguments without checking them, unlike bind, which passes only views it found.
   */
  public LanguageBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView banner,
      @NonNull ImageView imageView, @NonNull ConstraintLayout contentView,
      @NonNull ConstraintLayout introView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView = imageView;
    this.contentView = contentView;
    this.introView = introView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the activity_language root itself for bind. attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.banner;
      PhShimmerBannerAdView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.done_button;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.next_intro_button;
      ConstraintLayout introView = rootView.findViewById(id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new LanguageBinding((ConstraintLayout) rootView, banner, imageView, contentView,
          introView, recyclerView);
    }
    // The message uses the full resource name of the first missing id, for example one ending in
    // id/done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
