/*
 * Wraps the scroll_font_item_detail layout: inflate creates the view tree and hands it to bind,
 * which looks up the fontId TextView and keeps it with the ConstraintLayout root, or throws a
 * NullPointerException naming the ID when that view is absent.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;

public final class ScrollFontItemDetailBinding {
  private final ConstraintLayout rootView;

  public final TextView fontId;

  private ScrollFontItemDetailBinding(ConstraintLayout rootView, TextView fontId) {
    this.rootView = rootView;
    this.fontId = fontId;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ScrollFontItemDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollFontItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; attaching happens below only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.scroll_font_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollFontItemDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.id.fontId;
      TextView fontId = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (fontId == null) {
        break missingId;
      }

      return new ScrollFontItemDetailBinding((ConstraintLayout) rootView, fontId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
