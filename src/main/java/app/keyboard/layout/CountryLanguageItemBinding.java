package app.keyboard.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Typed view references for one row of the app language list (layout country_language_item). It is
 * built by CountryLanguageAdapter, which looks the views up itself.
 */
public final class CountryLanguageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countryText;

  public CountryLanguageItemBinding(@NonNull ImageView flagImage, @NonNull ImageView checkImage,
      @NonNull TextView nameText, @NonNull TextView countryText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.checkImage = checkImage;
    this.nameText = nameText;
    this.countryText = countryText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
