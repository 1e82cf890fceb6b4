/*
 * Holds typed references to every view of the settings screen: the header's back button and icon,
 * the tappable rows (chat style, enable, default keyboard, language, theme, feedback, privacy,
 * rate, more apps, share) and the five switches. The constructor only stores its arguments and
 * does no lookup or null check. The caller must therefore pass each view in parameter order.
 * getRoot hands back the top layout to be shown, while every child stays reachable through its
 * public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for settings, built by app.splash.ViewBindingProvider type 5 in its constructor order.
 */
public final class SettingsBinding {
  /**
   * Kept private so the root is read only through getRoot, and never replaced after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout chatStyleRow;

  @NonNull
  public final ConstraintLayout enableRow;

  @NonNull
  public final ConstraintLayout feedbackRow;

  @NonNull
  public final ConstraintLayout keyboardDefaultRow;

  /**
   * The language and theme rows are CardViews, unlike the other rows, which are ConstraintLayouts.
   * Code that treats all rows as one type must allow for this.
   */
  @NonNull
  public final CardView languageRow;

  @NonNull
  public final CardView themeRow;

  @NonNull
  public final SwitchCompat keyboardEnabledSwitch;

  @NonNull
  public final ImageView moreAppsIcon;

  @NonNull
  public final SwitchCompat keyboardDefaultSwitch;

  @NonNull
  public final SwitchCompat popupSwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final SwitchCompat vibrationSwitch;

  @NonNull
  public final ConstraintLayout privacyRow;

  @NonNull
  public final ConstraintLayout rateRow;

  /**
   * The more apps and share rows are plain TextViews rather than layouts, so their click target is
   * the text itself.
   */
  @NonNull
  public final TextView moreAppsRow;

  @NonNull
  public final TextView shareRow;

  /**
   * Several parameters share a type: five SwitchCompat, three ImageView and six ConstraintLayout
   * besides the root. Swapping two of them still compiles but binds the wrong view, for example
   * soundSwitch given as popupSwitch.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull ImageView headerIcon, @NonNull ConstraintLayout chatStyleRow, @NonNull ConstraintLayout enableRow, @NonNull ConstraintLayout feedbackRow, @NonNull ConstraintLayout keyboardDefaultRow, @NonNull CardView languageRow, @NonNull CardView themeRow, @NonNull SwitchCompat keyboardEnabledSwitch, @NonNull ImageView moreAppsIcon, @NonNull SwitchCompat keyboardDefaultSwitch, @NonNull SwitchCompat popupSwitch, @NonNull SwitchCompat soundSwitch, @NonNull SwitchCompat vibrationSwitch, @NonNull ConstraintLayout privacyRow, @NonNull ConstraintLayout rateRow, @NonNull TextView moreAppsRow, @NonNull TextView shareRow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerIcon = headerIcon;
    this.chatStyleRow = chatStyleRow;
    this.enableRow = enableRow;
    this.feedbackRow = feedbackRow;
    this.keyboardDefaultRow = keyboardDefaultRow;
    this.languageRow = languageRow;
    this.themeRow = themeRow;
    this.keyboardEnabledSwitch = keyboardEnabledSwitch;
    this.moreAppsIcon = moreAppsIcon;
    this.keyboardDefaultSwitch = keyboardDefaultSwitch;
    this.popupSwitch = popupSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrationSwitch = vibrationSwitch;
    this.privacyRow = privacyRow;
    this.rateRow = rateRow;
    this.moreAppsRow = moreAppsRow;
    this.shareRow = shareRow;
  }

  /**
   * Returns the same instance passed to the constructor. The annotation documents the contract but
   * does not enforce it at runtime.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
