/*
 * Binds the crop-detail screen's layout: a LinearLayout root and sixteen required descendants.
 * These run from the toolbar with its close and subscribe controls, through the remaining-count
 * row and the TouchImageView with its progress bar, to the footer actions and a preview image.
 * Both inflate overloads funnel into bind, which looks the views up one by one and throws
 * NullPointerException naming the first one absent. The root is a public field here, so callers
 * can reach it either directly or through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ortiz.touchview.TouchImageView;
import com.example.chatkeyboardflorishboard.R;

/**
 * Binding for activity_crop_detail: the cropped picture (cropLayout, imageView), the remaining count and upgrade row (adView), the read and clear actions, and the layouts revealed once the translation is drawn.
 */
public final class CropDetailBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView subscribePurchase;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Whatever its name suggests, this is a plain LinearLayout container.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView txRemaining;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout cropLayout;

  /**
   * Declared as TouchImageView, so the layout's view at R.id.imageView must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView btnReadText;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Public. It takes the root, then the sixteen children in field order, and does no null checks,
   * so only instances made by bind are verified.
   */
  public CropDetailBinding(@NonNull LinearLayout root, @NonNull LinearLayout toolbarLayout, @NonNull ImageView crossBtn, @NonNull TextView subscribePurchase, @NonNull LinearLayout headerLayout, @NonNull LinearLayout adView, @NonNull TextView txRemaining, @NonNull TextView upgrade, @NonNull FrameLayout contentLayout, @NonNull ConstraintLayout cropLayout, @NonNull TouchImageView imageView, @NonNull ProgressBar loadingView, @NonNull LinearLayout footerLayout, @NonNull LinearLayout actionLayout, @NonNull TextView btnReadText, @NonNull TextView btnClear, @NonNull ImageView imagePreview) {
    this.root = root;
    this.toolbarLayout = toolbarLayout;
    this.crossBtn = crossBtn;
    this.subscribePurchase = subscribePurchase;
    this.headerLayout = headerLayout;
    this.adView = adView;
    this.txRemaining = txRemaining;
    this.upgrade = upgrade;
    this.contentLayout = contentLayout;
    this.cropLayout = cropLayout;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.btnReadText = btnReadText;
    this.btnClear = btnClear;
    this.imagePreview = imagePreview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the root is returned. A true attachToParent needs a non-null
    // parent for the addView that follows.
    View root = inflater.inflate(R.layout.activity_crop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order, and id is set before each one, so whichever lookup returns
      // null is the id carried to the error below.
      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.subscribePurchase;
      TextView subscribePurchase = rootView.findViewById(id);
      if (subscribePurchase == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.txRemaining;
      TextView txRemaining = rootView.findViewById(id);
      if (txRemaining == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cropLayout;
      ConstraintLayout cropLayout = rootView.findViewById(id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      TouchImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // bind only finds the progress bar and sets no visibility, so its starting state comes from
      // the layout.
      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.btnReadText;
      TextView btnReadText = rootView.findViewById(id);
      if (btnReadText == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      // imagePreview is a plain ImageView, separate from the TouchImageView above; both must be
      // present.
      id = R.id.imagePreview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root isn't a LinearLayout throws
      // ClassCastException here, after every child was found.
      return new CropDetailBinding((LinearLayout) rootView, toolbarLayout, crossBtn, subscribePurchase, headerLayout, adView, txRemaining, upgrade, contentLayout, cropLayout, imageView, loadingView, footerLayout, actionLayout, btnReadText, btnClear, imagePreview);
    }
    // getResourceName yields the package:type/entry form of the failing id, which names the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
