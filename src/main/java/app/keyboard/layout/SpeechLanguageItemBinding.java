package app.keyboard.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Typed view references for one row of the speech language list. It is built by
 * SpeechLanguageAdapter, which looks the views up itself.
 */
public final class SpeechLanguageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView nameText;

  public SpeechLanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flagImage,
      @NonNull ImageView checkImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.checkImage = checkImage;
    this.nameText = nameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
