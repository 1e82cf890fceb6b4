/*
 * Binds the eleven child views of the translate_result layout. These are tvSource and tvTarget
 * with their cross icons, the speak, stop and ivSpeak icons, the micTranslated and adFrameLayout
 * containers, copyTranslated and btListen. inflate creates the layout and passes the root to bind,
 * which must find every view or it throws. Implementing ViewBinding lets callers reach getRoot
 * through that interface.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.chatkeyboardflorishboard.R;

/** Binding for translate_result (TranslateResultActivity). */
public final class TranslateResultBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Every field is set once by the private constructor, which only bind calls. A built binding
   * therefore holds all twelve views found by bind.
   */
  @NonNull public final TextView tvSource;
  @NonNull public final ImageView ivSourceCross;
  @NonNull public final TextView tvTarget;
  @NonNull public final ImageView ivTargetCross;
  @NonNull public final FrameLayout micTranslated;
  @NonNull public final ImageView speakIcon;
  @NonNull public final ImageView stopIcon;
  @NonNull public final TextView copyTranslated;
  @NonNull public final LinearLayout btListen;
  @NonNull public final ImageView ivSpeak;
  @NonNull public final FrameLayout adFrameLayout;

  private TranslateResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSource, @NonNull ImageView ivSourceCross, @NonNull TextView tvTarget, @NonNull ImageView ivTargetCross, @NonNull FrameLayout micTranslated, @NonNull ImageView speakIcon, @NonNull ImageView stopIcon, @NonNull TextView copyTranslated, @NonNull LinearLayout btListen, @NonNull ImageView ivSpeak, @NonNull FrameLayout adFrameLayout) {
    this.rootView = rootView;
    this.tvSource = tvSource;
    this.ivSourceCross = ivSourceCross;
    this.tvTarget = tvTarget;
    this.ivTargetCross = ivTargetCross;
    this.micTranslated = micTranslated;
    this.speakIcon = speakIcon;
    this.stopIcon = stopIcon;
    this.copyTranslated = copyTranslated;
    this.btListen = btListen;
    this.ivSpeak = ivSpeak;
    this.adFrameLayout = adFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument false keeps the inflater from attaching, while parent still gives the
    // root its layout params. The addView below needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.translate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateResultBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If tvSource exists but
      // ivSourceCross does not, id still holds R.id.ivSourceCross when the block is left, and the
      // later views are never searched.
      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) break missingId;
      id = R.id.ivSourceCross;
      ImageView ivSourceCross = rootView.findViewById(id);
      if (ivSourceCross == null) break missingId;
      id = R.id.tvTarget;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) break missingId;
      id = R.id.ivTargetCross;
      ImageView ivTargetCross = rootView.findViewById(id);
      if (ivTargetCross == null) break missingId;
      id = R.id.micTranslated;
      FrameLayout micTranslated = rootView.findViewById(id);
      if (micTranslated == null) break missingId;
      id = R.id.speakIcon;
      ImageView speakIcon = rootView.findViewById(id);
      if (speakIcon == null) break missingId;
      id = R.id.stopIcon;
      ImageView stopIcon = rootView.findViewById(id);
      if (stopIcon == null) break missingId;
      id = R.id.copyTranslated;
      TextView copyTranslated = rootView.findViewById(id);
      if (copyTranslated == null) break missingId;
      id = R.id.btListen;
      LinearLayout btListen = rootView.findViewById(id);
      if (btListen == null) break missingId;
      id = R.id.ivSpeak;
      ImageView ivSpeak = rootView.findViewById(id);
      if (ivSpeak == null) break missingId;
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) break missingId;
      // Reached only when all eleven lookups succeeded. rootView must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new TranslateResultBinding((LinearLayout) rootView, tvSource, ivSourceCross, tvTarget, ivTargetCross, micTranslated, speakIcon, stopIcon, copyTranslated, btListen, ivSpeak, adFrameLayout);
    }
    // Turns the saved id into its resource name for the message, so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
