/*
 * Gives typed access to the flag image and name text inside the item_spinner_kb layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by id and returns a holder only when all are found; otherwise it throws, naming the first
 * missing id.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hindi.chat.keyboard.AppResources;

public final class ItemSpinnerKbBinding {
  private final LinearLayout rootView;

  public final ImageView ivCountryFlag;

  public final TextView tvCountryName;

  private ItemSpinnerKbBinding(LinearLayout rootView, ImageView ivCountryFlag,
      TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryName = tvCountryName;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ItemSpinnerKbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpinnerKbBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false, so attaching is left to the
    // flag below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.item_spinner_kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpinnerKbBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, and the code
    // after the block names it in the exception.
    missingId: {
      id = AppResources.id.iv_country_flag;
      ImageView ivCountryFlag = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = AppResources.id.tv_country_name;
      TextView tvCountryName = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (tvCountryName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ItemSpinnerKbBinding((LinearLayout) rootView, ivCountryFlag, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRoot() {
    return rootView;
  }
}
