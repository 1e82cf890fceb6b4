/*
 * Holds the one RecyclerView of the ai_chat_fragment layout. inflate creates the layout, adds it
 * to a parent if asked, and hands the root to bind, which looks the list up and builds the binding
 * or throws.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.example.chatkeyboardflorishboard.R;

/** Binding for layout/ai_chat_fragment. */
public final class AiChatFragmentBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvAiList;

  private AiChatFragmentBinding(FrameLayout rootView, RecyclerView rvAiList) {
    this.rootView = rootView;
    this.rvAiList = rvAiList;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AiChatFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AiChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. The view is added
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ai_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AiChatFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvAiList;
      RecyclerView rvAiList = rootView.findViewById(id);
      if (rvAiList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AiChatFragmentBinding((FrameLayout) rootView, rvAiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
