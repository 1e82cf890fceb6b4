/*
 * Holds typed references to the views of the translation panel layout. inflate builds the tree and
 * passes the root to bind, and bind fills the fields by id in a fixed order. bind stops at the
 * first missing view and throws an exception naming that id. The text input binding also calls
 * bind on its translationContainer child, so that child must contain every view listed here.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;

/**
 * Built only through bind, because the constructor is private. Every field is final and non-null
 * once an instance exists.
 */
public final class TranslationLayoutContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final ImageView swapLang;

  @NonNull
  public final ImageView translateText;

  @NonNull
  public final ConstraintLayout translationContainer;

  @NonNull
  public final EditText translationET;

  @NonNull
  public final ImageView translatorBackBtn;

  /**
   * Called only from bind, after all lookups have succeeded.
   */
  private TranslationLayoutContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull Spinner leftSpinner, @NonNull Spinner rightSpinner,
      @NonNull ImageView swapLang, @NonNull ImageView translateText,
      @NonNull ConstraintLayout translationContainer, @NonNull EditText translationET,
      @NonNull ImageView translatorBackBtn) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.leftSpinner = leftSpinner;
    this.rightSpinner = rightSpinner;
    this.swapLang = swapLang;
    this.translateText = translateText;
    this.translationContainer = translationContainer;
    this.translationET = translationET;
    this.translatorBackBtn = translatorBackBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. Passing parent with false still lets the inflater give the root layout params
   * that suit the parent.
   */
  @NonNull
  public static TranslationLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.translation_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same labeled-block pattern as the text input binding: id is set before each lookup,
   * and a null result breaks to the error path. The error names the first missing id in this
   * order: constraintLayout, imageView, imageView2, leftSpinner, rightSpinner, swapLang,
   * translateText, translationContainer, translationET, translatorBackBtn.
   */
  @NonNull
  public static TranslationLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = AppResources.id.imageView;
      ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.imageView2;
      ImageView imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.id.leftSpinner;
      Spinner leftSpinner = (Spinner) CommonUtils.findViewByIdRecursive(id, rootView);
      if (leftSpinner == null) {
        break missingId;
      }

      id = AppResources.id.rightSpinner;
      Spinner rightSpinner = (Spinner) CommonUtils.findViewByIdRecursive(id, rootView);
      if (rightSpinner == null) {
        break missingId;
      }

      id = AppResources.id.swapLang;
      ImageView swapLang = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (swapLang == null) {
        break missingId;
      }

      id = AppResources.id.translateText;
      ImageView translateText = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (translateText == null) {
        break missingId;
      }

      id = AppResources.id.translationContainer;
      ConstraintLayout translationContainer = (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (translationContainer == null) {
        break missingId;
      }

      id = AppResources.id.translationET;
      EditText translationET = (EditText) CommonUtils.findViewByIdRecursive(id, rootView);
      if (translationET == null) {
        break missingId;
      }

      id = AppResources.id.translatorBackBtn;
      ImageView translatorBackBtn = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (translatorBackBtn == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      // Arguments must follow the constructor's order. Several ImageView and Spinner parameters
      // sit side by side, so a swap would compile yet bind the wrong views.
      return new TranslationLayoutContainerBinding((ConstraintLayout) rootView, constraintLayout,
          imageView, imageView2, leftSpinner, rightSpinner, swapLang, translateText,
          translationContainer, translationET, translatorBackBtn);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
