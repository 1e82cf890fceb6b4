/*
 * Binds the chat host layout: the root ConstraintLayout plus six required children, from the
 * bottom navigation and bars to the header, toolbar text and menu panel. Both inflate overloads
 * funnel into bind, the one place where missing views are detected. The private constructor keeps
 * bind the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding for layout/chat_host. */
public final class ChatHostBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNav;
  public final LinearLayout bottomBar;
  public final TextView chatToolbar;
  public final TextView headerView;
  public final LinearLayout menuPanel;
  public final LinearLayout topBar;

  private ChatHostBinding(ConstraintLayout rootView, BottomNavigationView bottomNav, LinearLayout bottomBar, TextView chatToolbar, TextView headerView, LinearLayout menuPanel, LinearLayout topBar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomBar = bottomBar;
    this.chatToolbar = chatToolbar;
    this.headerView = headerView;
    this.menuPanel = menuPanel;
    this.topBar = topBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation, so the root comes back. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bottomNav, bottomBar, chatToolbar, headerView, menuPanel, topBar. id always holds
   * the view being checked, so a break reports the first absent view.
   */
  public static ChatHostBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // chatToolbar is typed as a TextView; a view of another type at this id fails the assignment
      // with ClassCastException.
      id = R.id.chatToolbar;
      TextView chatToolbar = rootView.findViewById(id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.menuPanel;
      LinearLayout menuPanel = rootView.findViewById(id);
      if (menuPanel == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ChatHostBinding((ConstraintLayout) rootView, bottomNav, bottomBar, chatToolbar, headerView, menuPanel, topBar);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
