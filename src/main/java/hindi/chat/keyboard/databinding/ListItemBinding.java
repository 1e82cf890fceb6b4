/*
 * Gives typed access to the title and summary text views inside the list_item layout, whose root
 * is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds summary first and then title, throwing with the missing id's name if either is absent.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hindi.chat.keyboard.AppResources;

public final class ListItemBinding {
  private final LinearLayout rootView;

  public final TextView summary;

  public final TextView title;

  private ListItemBinding(LinearLayout rootView, TextView summary, TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses the app's own summary and title ids, not the android.R ones that LayoutPrefsBinding
      // looks up, so the two layouts are not interchangeable.
      id = AppResources.id.summary;
      TextView summary = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (summary == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new ListItemBinding((LinearLayout) rootView, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRoot() {
    return rootView;
  }
}
