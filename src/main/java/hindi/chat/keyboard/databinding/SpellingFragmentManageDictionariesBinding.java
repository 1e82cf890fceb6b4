/*
 * Binds the spelling_fragment_manage_dictionaries layout, rooted at a LinearLayout, to typed
 * fields for three CardViews, a TextView and a RecyclerView. inflate creates the tree and calls
 * bind, which looks the five views up by ID in order and builds the binding only when all are
 * found. The first missing one is named in a thrown NullPointerException.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import hindi.chat.keyboard.AppResources;

public final class SpellingFragmentManageDictionariesBinding {
  private final LinearLayout rootView;

  public final CardView dictIndexFailedCard;

  /**
   * Searched for from the root, like every other field, rather than from dictIndexFailedCard.
   */
  public final TextView dictIndexFailedCardTextView;

  public final CardView dictSourcesInfoCard;

  public final CardView noDictInstalledCard;

  public final RecyclerView recyclerView;

  private SpellingFragmentManageDictionariesBinding(LinearLayout rootView,
      CardView dictIndexFailedCard, TextView dictIndexFailedCardTextView,
      CardView dictSourcesInfoCard, CardView noDictInstalledCard, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dictIndexFailedCard = dictIndexFailedCard;
    this.dictIndexFailedCardTextView = dictIndexFailedCardTextView;
    this.dictSourcesInfoCard = dictSourcesInfoCard;
    this.noDictInstalledCard = noDictInstalledCard;
    this.recyclerView = recyclerView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SpellingFragmentManageDictionariesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpellingFragmentManageDictionariesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when
    // attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(AppResources.layout.spelling_fragment_manage_dictionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpellingFragmentManageDictionariesBinding bind(View rootView) {
    // id is overwritten before each lookup, so when a lookup breaks out of the block below it
    // still holds the missing view's ID for the message.
    int id;
    missingId: {
      id = AppResources.id.dict_index_failed_card;
      CardView dictIndexFailedCard = (CardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (dictIndexFailedCard == null) {
        break missingId;
      }

      id = AppResources.id.dict_index_failed_card_text_view;
      TextView dictIndexFailedCardTextView = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (dictIndexFailedCardTextView == null) {
        break missingId;
      }

      id = AppResources.id.dict_sources_info_card;
      CardView dictSourcesInfoCard = (CardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (dictSourcesInfoCard == null) {
        break missingId;
      }

      id = AppResources.id.no_dict_installed_card;
      CardView noDictInstalledCard = (CardView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (noDictInstalledCard == null) {
        break missingId;
      }

      id = AppResources.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all lookups succeed, so a root of another
      // type throws ClassCastException here even when every child exists.
      return new SpellingFragmentManageDictionariesBinding((LinearLayout) rootView,
          dictIndexFailedCard, dictIndexFailedCardTextView, dictSourcesInfoCard, noDictInstalledCard,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
