/*
 * Holds typed references to the crop screen's root and its thirteen child views. It exposes public
 * final fields and a public constructor, but has no inflate, bind or getRoot. The constructor only
 * stores what it receives, so the caller's argument order decides which view lands in which field.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.test.CropImageView;

/**
 * Binding for activity_crop, the crop screen (CropActivity). aichat.task.ViewBindingLambda kind 2
 * inflates the layout, checks every view it needs and hands the kept views here in this order.
 */
public final class LanguageViews {
  /**
   * Exposed directly as a field, since this binding has no getRoot.
   */
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ConstraintLayout cropButton;
  @NonNull
  public final ImageView flipButton;
  @NonNull
  public final CropImageView cropImageView;
  @NonNull
  public final ConstraintLayout translationCountLayout;
  @NonNull
  public final ConstraintLayout translateButton;
  @NonNull
  public final ProgressBar loadingView;
  @NonNull
  public final LinearLayout previewView;
  @NonNull
  public final Spinner fromSpinner;
  @NonNull
  public final Spinner toSpinner;
  @NonNull
  public final LinearLayout swapButton;
  @NonNull
  public final TextView translationCountText;
  @NonNull
  public final TextView rotateButton;

  /**
   * Several parameters share a type, for example fromSpinner and toSpinner, or cropButton,
   * translationCountLayout and translateButton, so passing two of them in swapped positions still
   * compiles and silently swaps the fields.
   */
  public LanguageViews(@NonNull ConstraintLayout root, @NonNull ImageView backButton, @NonNull ConstraintLayout cropButton,
      @NonNull ImageView flipButton, @NonNull CropImageView cropImageView, @NonNull ConstraintLayout translationCountLayout,
      @NonNull ConstraintLayout translateButton, @NonNull ProgressBar loadingView, @NonNull LinearLayout previewView,
      @NonNull Spinner fromSpinner, @NonNull Spinner toSpinner, @NonNull LinearLayout swapButton,
      @NonNull TextView translationCountText, @NonNull TextView rotateButton) {
    this.root = root;
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.flipButton = flipButton;
    this.cropImageView = cropImageView;
    this.translationCountLayout = translationCountLayout;
    this.translateButton = translateButton;
    this.loadingView = loadingView;
    this.previewView = previewView;
    this.fromSpinner = fromSpinner;
    this.toSpinner = toSpinner;
    this.swapButton = swapButton;
    this.translationCountText = translationCountText;
    this.rotateButton = rotateButton;
  }
}
