/*
 * Typed references to the twenty-one views of the prompt-writing screen, plus its root. inflate
 * inflates fragment_ai_detail and passes the root to bind. bind looks each view up by id in a
 * fixed order and throws on the first one that is absent. The loading area is not stored as a
 * plain view: it is wrapped through WebViewFactoryAdapter.bind, so callers receive that type. The
 * constructor is private, so every instance comes from bind with all looked-up views found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.webview.binding.WebViewFactoryAdapter;
import com.example.chatkeyboardflorishboard.R;
import com.google.android.material.card.MaterialCardView;

/** Binding for layout/fragment_ai_detail (AiDetailFragment, writing with a prompt). */
public final class FragmentAiDetailBinding {
  private final ConstraintLayout rootView;
  public final TextView headingText;
  public final TextView subHeadingText;
  public final MaterialCardView generateButton;
  public final MaterialCardView inputCard;
  public final EditText inputText;
  public final TextView charCountText;
  public final LinearLayout toneOption;
  public final TextView toneText;
  public final LinearLayout lengthOption;
  public final ImageView tierOneIcon;
  public final ImageView tierTwoIcon;
  public final ImageView tierThreeIcon;
  public final LinearLayout optionTwo;
  public final ImageView flagView;
  public final TextView countryText;
  public final LinearLayout actionOne;
  public final ImageView premiumBadge;
  public final ImageView premiumLock;
  public final TextView actionText;
  /**
   * Holds what WebViewFactoryAdapter.bind returned for the view with id loadingLayout, not that
   * view itself.
   */
  public final WebViewFactoryAdapter loadingBlock;
  public final ConstraintLayout outputArea;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view only after
   * finding it.
   */
  private FragmentAiDetailBinding(ConstraintLayout rootView, TextView headingText, TextView subHeadingText, MaterialCardView generateButton, MaterialCardView inputCard, EditText inputText, TextView charCountText, LinearLayout toneOption, TextView toneText, LinearLayout lengthOption, ImageView tierOneIcon, ImageView tierTwoIcon, ImageView tierThreeIcon, LinearLayout optionTwo, ImageView flagView, TextView countryText, LinearLayout actionOne, ImageView premiumBadge, ImageView premiumLock, TextView actionText, WebViewFactoryAdapter loadingBlock, ConstraintLayout outputArea) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.subHeadingText = subHeadingText;
    this.generateButton = generateButton;
    this.inputCard = inputCard;
    this.inputText = inputText;
    this.charCountText = charCountText;
    this.toneOption = toneOption;
    this.toneText = toneText;
    this.lengthOption = lengthOption;
    this.tierOneIcon = tierOneIcon;
    this.tierTwoIcon = tierTwoIcon;
    this.tierThreeIcon = tierThreeIcon;
    this.optionTwo = optionTwo;
    this.flagView = flagView;
    this.countryText = countryText;
    this.actionOne = actionOne;
    this.premiumBadge = premiumBadge;
    this.premiumLock = premiumLock;
    this.actionText = actionText;
    this.loadingBlock = loadingBlock;
    this.outputArea = outputArea;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAiDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied until the caller attaches
    // the root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static FragmentAiDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the fragment_ai_detail root itself, which is what bind expects.
    // With true, it would return parent instead. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAiDetailBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.headingText;
      TextView headingText = rootView.findViewById(id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.subHeadingText;
      TextView subHeadingText = rootView.findViewById(id);
      if (subHeadingText == null) {
        break missingId;
      }

      id = R.id.generateButton;
      MaterialCardView generateButton = rootView.findViewById(id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.inputCard;
      MaterialCardView inputCard = rootView.findViewById(id);
      if (inputCard == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.charCountText;
      TextView charCountText = rootView.findViewById(id);
      if (charCountText == null) {
        break missingId;
      }

      id = R.id.toneOption;
      LinearLayout toneOption = rootView.findViewById(id);
      if (toneOption == null) {
        break missingId;
      }

      id = R.id.toneText;
      TextView toneText = rootView.findViewById(id);
      if (toneText == null) {
        break missingId;
      }

      id = R.id.lengthOption;
      LinearLayout lengthOption = rootView.findViewById(id);
      if (lengthOption == null) {
        break missingId;
      }

      id = R.id.tierOneIcon;
      ImageView tierOneIcon = rootView.findViewById(id);
      if (tierOneIcon == null) {
        break missingId;
      }

      id = R.id.tierTwoIcon;
      ImageView tierTwoIcon = rootView.findViewById(id);
      if (tierTwoIcon == null) {
        break missingId;
      }

      id = R.id.tierThreeIcon;
      ImageView tierThreeIcon = rootView.findViewById(id);
      if (tierThreeIcon == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      LinearLayout optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.flagView;
      ImageView flagView = rootView.findViewById(id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = rootView.findViewById(id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.actionOne;
      LinearLayout actionOne = rootView.findViewById(id);
      if (actionOne == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = rootView.findViewById(id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.premiumLock;
      ImageView premiumLock = rootView.findViewById(id);
      if (premiumLock == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // The id is loadingLayout although the field is loadingBlock. The view is kept as a plain
      // View because it is only handed to the wrapper below.
      id = R.id.loadingLayout;
      View loadingBlockView = rootView.findViewById(id);
      if (loadingBlockView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so WebViewFactoryAdapter.bind is never given a
      // missing view. Any exception it throws passes straight out of this method.
      WebViewFactoryAdapter loadingBlock = WebViewFactoryAdapter.bind(loadingBlockView);

      // outputArea is checked last. If both loadingLayout and outputArea are absent, the message
      // names loadingLayout, because the break happens at the first gap.
      id = R.id.outputArea;
      ConstraintLayout outputArea = rootView.findViewById(id);
      if (outputArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAiDetailBinding((ConstraintLayout) rootView, headingText, subHeadingText, generateButton, inputCard, inputText, charCountText, toneOption, toneText, lengthOption, tierOneIcon, tierTwoIcon, tierThreeIcon, optionTwo, flagView, countryText, actionOne, premiumBadge, premiumLock, actionText, loadingBlock, outputArea);
    }
    // Turns the failing id into its resource name, for example one ending in id/tierTwoIcon, and
    // throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
