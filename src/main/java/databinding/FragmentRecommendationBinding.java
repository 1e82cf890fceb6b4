/*
 * Holds the twenty-one views of the recommendation screen, plus its root: a back icon, an action
 * card with its text, a flag icon, two containers, a wrapped loading view, a year spinner and a
 * set of text views. There is no inflate or bind here, so the caller looks up every view and
 * passes it to the public constructor, which stores the values as given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.webview.binding.WebViewFactoryAdapter;
import com.google.android.material.card.MaterialCardView;

/** Binding for layout/fragment_recommendation; RecommendationFragment.onCreateView looks the views up and builds it. */
public final class FragmentRecommendationBinding {
  private final ConstraintLayout rootView;
  public final ImageView backButton;
  public final TextView actionText;
  public final MaterialCardView actionCard;
  public final ImageView flagIcon;
  public final ConstraintLayout contentLayout;
  /**
   * Typed as WebViewFactoryAdapter, not as a raw view, so the caller passes an already wrapped
   * loading view.
   */
  public final WebViewFactoryAdapter loading;
  public final ConstraintLayout genreLayout;
  public final Spinner yearSpinner;
  public final TextView actionAdventureText;
  public final TextView fantasyText;
  public final TextView headingText;
  public final TextView historicalFictionText;
  public final TextView horrorText;
  public final TextView languageText;
  public final TextView mysteryText;
  public final TextView relationshipFictionText;
  public final TextView romanceText;
  public final TextView scienceFictionText;
  public final TextView resultText;
  public final TextView suspenseText;
  public final TextView thrillerText;

  /**
   * Arguments are stored without checks, so a null stays null. Fifteen of the parameters are
   * TextView, so passing two of them in the wrong order still compiles and silently puts a view in
   * the wrong field.
   */
  public FragmentRecommendationBinding(ConstraintLayout rootView, ImageView backButton, TextView actionText, MaterialCardView actionCard, ImageView flagIcon, ConstraintLayout contentLayout, WebViewFactoryAdapter loading, ConstraintLayout genreLayout, Spinner yearSpinner, TextView actionAdventureText, TextView fantasyText, TextView headingText, TextView historicalFictionText, TextView horrorText, TextView languageText, TextView mysteryText, TextView relationshipFictionText, TextView romanceText, TextView scienceFictionText, TextView resultText, TextView suspenseText, TextView thrillerText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionText = actionText;
    this.actionCard = actionCard;
    this.flagIcon = flagIcon;
    this.contentLayout = contentLayout;
    this.loading = loading;
    this.genreLayout = genreLayout;
    this.yearSpinner = yearSpinner;
    this.actionAdventureText = actionAdventureText;
    this.fantasyText = fantasyText;
    this.headingText = headingText;
    this.historicalFictionText = historicalFictionText;
    this.horrorText = horrorText;
    this.languageText = languageText;
    this.mysteryText = mysteryText;
    this.relationshipFictionText = relationshipFictionText;
    this.romanceText = romanceText;
    this.scienceFictionText = scienceFictionText;
    this.resultText = resultText;
    this.suspenseText = suspenseText;
    this.thrillerText = thrillerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
