/*
 * Typed references for the history screen: the list, plus an icon and two texts for the empty
 * state. The class implements ViewBinding, so it can be passed wherever that interface is
 * expected. inflate inflates fragment_history and always hands the root to bind. bind looks up the
 * four views in order and throws naming the first one missing, so a returned binding has every
 * view present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.chatkeyboardflorishboard.R;

/** Binding for fragment_history (HistoryFragment): the saved translations, or the empty state. */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ImageView emptyIcon;
  @NonNull public final TextView emptyTitle;
  @NonNull public final TextView emptySubtitle;

  private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView emptyIcon, @NonNull TextView emptyTitle, @NonNull TextView emptySubtitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.emptySubtitle = emptySubtitle;
  }

  /**
   * Returns the narrower FrameLayout type, which still satisfies ViewBinding.getRoot because that
   * method returns View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the fragment_history root for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name below.
    int id;
    // Lookups run in the order recyclerView, emptyIcon, emptyTitle, emptySubtitle. If both
    // recyclerView and emptyIcon are absent, only recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) break missingId;
      id = R.id.emptyIcon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) break missingId;
      id = R.id.emptyTitle;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) break missingId;
      id = R.id.emptySubtitle;
      TextView emptySubtitle = rootView.findViewById(id);
      if (emptySubtitle == null) break missingId;
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentHistoryBinding((FrameLayout) rootView, recyclerView, emptyIcon, emptyTitle, emptySubtitle);
    }
    // The message ends with the resource name of the missing view, for example one ending in
    // id/emptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
