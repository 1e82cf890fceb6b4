/*
 * Gives typed access to a card, icon, summary, switch and title inside the layout_prefs layout.
 * Three of those ids are the platform's android.R.id icon, summary and title; the other two come
 * from the app's own resources. The inflate overloads inflate the layout and hand its root to
 * bind. bind checks each id in turn and throws, naming the first one missing.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;

public final class LayoutPrefsBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView2;

  public final AppCompatImageView icon;

  public final TextView summary;

  public final SwitchCompat switchWidget;

  public final TextView title;

  private LayoutPrefsBinding(ConstraintLayout rootView, CardView cardView2,
      AppCompatImageView icon, TextView summary, SwitchCompat switchWidget, TextView title) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.icon = icon;
    this.summary = summary;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static LayoutPrefsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPrefsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below when requested, so a
    // true flag with no parent throws at addView.
    View root = inflater.inflate(AppResources.layout.layout_prefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPrefsBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.id.cardView2;
      CardView cardView2 = (CardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (cardView2 == null) {
        break missingId;
      }

      // This is a platform id, and the view must be an AppCompatImageView, not just any ImageView,
      // or the cast throws ClassCastException.
      id = android.R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (summary == null) {
        break missingId;
      }

      id = AppResources.id.switchWidget;
      SwitchCompat switchWidget = (SwitchCompat) CommonUtils.findViewByIdRecursive(id, rootView);
      if (switchWidget == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every public field of the holder is
      // non-null.
      return new LayoutPrefsBinding((ConstraintLayout) rootView, cardView2, icon, summary,
          switchWidget, title);
    }
    // This also works for the android.R ids, since id holds whichever platform or app id failed
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRoot() {
    return rootView;
  }
}
