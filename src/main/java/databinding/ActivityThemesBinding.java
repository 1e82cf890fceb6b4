/*
 * Finds the themes screen's six required child views under an inflated root and holds them with
 * that root. bind fails with the resource name of the first missing view. Unlike the other
 * bindings here, it has only the parentless inflate overload.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.chatkeyboardflorishboard.R;
import com.google.android.material.tabs.TabLayout;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

/** Binding for activity_themes, the themes screen: banner, back, done and next, the tabs and their pager. */
public final class ActivityThemesBinding {
  private final ConstraintLayout rootView;

  public final PhShimmerBannerAdView bannerAdView;

  public final ImageView backButton;

  public final ConstraintLayout doneButton;

  public final ConstraintLayout nextButton;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Public and unchecked: it stores whatever views it is handed, so only bind guarantees they are
   * non-null.
   */
  public ActivityThemesBinding(ConstraintLayout rootView, PhShimmerBannerAdView bannerAdView,
      ImageView backButton, ConstraintLayout doneButton, ConstraintLayout nextButton,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.nextButton = nextButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityThemesBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes can't become layout params until a
    // caller attaches the root somewhere.
    return bind(inflater.inflate(R.layout.activity_themes, null, false));
  }

  public static ActivityThemesBinding bind(View rootView) {
    int id;
    // Each step records id before its lookup, so a null result breaks out carrying that id. Views
    // are checked in the fields' order, and the first missing one is the one reported.
    missingId: {
      id = R.id.bannerAdView;
      PhShimmerBannerAdView bannerAdView = rootView.findViewById(id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ConstraintLayout doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityThemesBinding((ConstraintLayout) rootView, bannerAdView, backButton,
          doneButton, nextButton, tabLayout, viewPager);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
