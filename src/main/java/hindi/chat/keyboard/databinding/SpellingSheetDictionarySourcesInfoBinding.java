/*
 * Binds the spelling_sheet_dictionary_sources_info layout, whose root is a LinearLayout, to its
 * single sourceList child, also a LinearLayout. bind looks that child up by ID and either builds
 * the binding or throws a NullPointerException naming the missing resource.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hindi.chat.keyboard.AppResources;

public final class SpellingSheetDictionarySourcesInfoBinding {
  private final LinearLayout rootView;

  public final LinearLayout sourceList;

  private SpellingSheetDictionarySourcesInfoBinding(LinearLayout rootView,
      LinearLayout sourceList) {
    this.rootView = rootView;
    this.sourceList = sourceList;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SpellingSheetDictionarySourcesInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpellingSheetDictionarySourcesInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added by hand only when attachToParent is
    // true; a null parent in that case fails at addView.
    View root = inflater.inflate(AppResources.layout.spelling_sheet_dictionary_sources_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpellingSheetDictionarySourcesInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.id.sourceList;
      LinearLayout sourceList = (LinearLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (sourceList == null) {
        break missingId;
      }

      return new SpellingSheetDictionarySourcesInfoBinding((LinearLayout) rootView, sourceList);
    }
    // Resolves the failing ID to its resource name for the message; an undefined ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
