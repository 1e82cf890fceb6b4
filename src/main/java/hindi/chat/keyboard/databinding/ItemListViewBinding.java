/*
 * Wraps the inflated item_list_view tree, a LinearLayout root holding one text view for a word.
 * Inflate builds the tree and calls bind, which finds that text view by id and either returns the
 * binding or throws naming the missing id.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hindi.chat.keyboard.AppResources;

public final class ItemListViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordTextView;

  /**
   * Only bind calls this, so wordTextView is never null.
   */
  private ItemListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.wordTextView = wordTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new row is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters. Attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.word_textView;
      TextView wordTextView = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (wordTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemListViewBinding((LinearLayout) rootView, wordTextView);
    }
    // With only one lookup, a break here always means word_textView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
