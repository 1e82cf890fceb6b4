/*
 * Holds the back button, tab strip and pager of the history_activity layout. inflate creates the
 * layout and passes its root to bind. bind looks the three views up in a fixed order and either
 * returns the binding or throws, naming the first view it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.example.chatkeyboardflorishboard.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout/history_activity. */
public final class HistoryActivityBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager2;

  private HistoryActivityBinding(LinearLayout rootView, ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistoryActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HistoryActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryActivityBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view. For example,
    // with ivBack found but no tabLayout, the message names tabLayout.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new HistoryActivityBinding((LinearLayout) rootView, ivBack, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
