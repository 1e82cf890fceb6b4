/*
 * Binds the suggestion_list_item layout, exposing its LinearLayout root, again as itemBg, and the
 * TextView with id word_textView. Inflate calls lead to bind, which takes the root directly, looks
 * up the one child, and throws a NullPointerException naming word_textView if that lookup returns
 * null.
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
import androidx.viewbinding.ViewBinding;

import hindi.chat.keyboard.AppResources;

public final class SuggestionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView wordTextView;

  private SuggestionListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.suggestion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionListItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming it for the error below.
    int id;
    missingId: {
      // The root itself serves as itemBg, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here, before the word_textView lookup.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = AppResources.id.word_textView;
      TextView wordTextView = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (wordTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemBg, so both fields refer to one view.
      return new SuggestionListItemBinding((LinearLayout) rootView, itemBg, wordTextView);
    }
    // getResourceName gives the full "package:type/entry" name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
