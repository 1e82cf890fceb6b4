/*
 * Typed references to the nine views of the prompt library screen: a back icon, an attempts text,
 * two panels and five lists. inflate inflates fragment_ai_prompt and always passes the root to
 * bind. bind finds each view by id in a fixed order and throws naming the first one absent. The
 * constructor is private, so a binding exists only when all nine views were found under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.example.chatkeyboardflorishboard.R;

/** Binding for layout/fragment_ai_prompt (AiPromptFragment, the prompt library). */
public final class FragmentAiPromptBinding {
  private final ConstraintLayout rootView;
  /**
   * Bound to the view with id promptBack, not to one with id backButton.
   */
  public final ImageView backButton;
  public final TextView attemptsText;
  public final ConstraintLayout upgradeView;
  public final ConstraintLayout keyboardSetupView;
  public final RecyclerView academicRecycler;
  public final RecyclerView messageRecycler;
  public final RecyclerView creativeRecycler;
  public final RecyclerView learningRecycler;
  public final RecyclerView extraRecycler;

  private FragmentAiPromptBinding(ConstraintLayout rootView, ImageView backButton, TextView attemptsText, ConstraintLayout upgradeView, ConstraintLayout keyboardSetupView, RecyclerView academicRecycler, RecyclerView messageRecycler, RecyclerView creativeRecycler, RecyclerView learningRecycler, RecyclerView extraRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.attemptsText = attemptsText;
    this.upgradeView = upgradeView;
    this.keyboardSetupView = keyboardSetupView;
    this.academicRecycler = academicRecycler;
    this.messageRecycler = messageRecycler;
    this.creativeRecycler = creativeRecycler;
    this.learningRecycler = learningRecycler;
    this.extraRecycler = extraRecycler;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root stays detached and gets no container layout params.
   */
  public static FragmentAiPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAiPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false, the layout root itself comes back for bind. Attaching is done separately below,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAiPromptBinding bind(View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id naming the view that is missing.
    missingId: {
      id = R.id.promptBack;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.attemptsText;
      TextView attemptsText = rootView.findViewById(id);
      if (attemptsText == null) {
        break missingId;
      }

      id = R.id.upgradeView;
      ConstraintLayout upgradeView = rootView.findViewById(id);
      if (upgradeView == null) {
        break missingId;
      }

      id = R.id.keyboardSetupView;
      ConstraintLayout keyboardSetupView = rootView.findViewById(id);
      if (keyboardSetupView == null) {
        break missingId;
      }

      // Each of the five lists is a separate required view. Losing any one of them from the layout
      // makes bind throw rather than return a partial binding.
      id = R.id.academicRecycler;
      RecyclerView academicRecycler = rootView.findViewById(id);
      if (academicRecycler == null) {
        break missingId;
      }

      id = R.id.messageRecycler;
      RecyclerView messageRecycler = rootView.findViewById(id);
      if (messageRecycler == null) {
        break missingId;
      }

      id = R.id.creativeRecycler;
      RecyclerView creativeRecycler = rootView.findViewById(id);
      if (creativeRecycler == null) {
        break missingId;
      }

      id = R.id.learningRecycler;
      RecyclerView learningRecycler = rootView.findViewById(id);
      if (learningRecycler == null) {
        break missingId;
      }

      id = R.id.extraRecycler;
      RecyclerView extraRecycler = rootView.findViewById(id);
      if (extraRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentAiPromptBinding((ConstraintLayout) rootView, backButton, attemptsText, upgradeView, keyboardSetupView, academicRecycler, messageRecycler, creativeRecycler, learningRecycler, extraRecycler);
    }
    // Builds the message from the full resource name of the first id that was not found, for
    // example one ending in id/extraRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
