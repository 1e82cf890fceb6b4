/*
 * Typed references for the app language screen, whose root is a LinearLayout: a back text, a
 * title, a skip text, the list, a progress bar, a next text and a banner view. inflate inflates
 * activity_localization and always passes the root to bind. bind looks the seven views up in a
 * fixed order and throws naming the first one absent. The constructor is private, so every
 * instance has all seven views found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatkeyboardflorishboard.R;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

/**
 * Typed view references for the app language screen (layout activity_localization).
 */
public final class LocalizationBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id back_text.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with id skip_text, which is a TextView despite the field name.
   */
  @NonNull
  public final TextView introView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * A TextView with id next_button, not a Button subclass, so only TextView methods are available
   * on it without a cast.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final PhShimmerBannerAdView banner;

  private LocalizationBinding(@NonNull LinearLayout rootView, @NonNull TextView contentView,
      @NonNull TextView titleText, @NonNull TextView introView, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar loadingView, @NonNull TextView nextButton,
      @NonNull PhShimmerBannerAdView banner) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleText = titleText;
    this.introView = introView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.banner = banner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the activity_localization root that bind needs. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.back_text;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView introView = rootView.findViewById(id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The banner is checked last. If the banner and an earlier view are both absent, the earlier
      // view is the one reported.
      id = R.id.banner;
      PhShimmerBannerAdView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the ConstraintLayout roots of the other bindings,
      // so passing one of those roots here throws ClassCastException.
      return new LocalizationBinding((LinearLayout) rootView, contentView, titleText, introView,
          recyclerView, loadingView, nextButton, banner);
    }
    // The message ends with the resource name of the missing view, for example one ending in
    // id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
