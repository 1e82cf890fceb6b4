package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.AppResources;

/**
 * Holds the views of premium_dialog_keyboard. The root is a CardView with no field of its own,
 * reached only through getRoot().
 */
public final class PremiumDialogKeyboardBinding {
	private final CardView rootView;
	// Views
	public final TextView btnContinue;
	public final ImageView btnCross;
	public final ImageView btnPreDiamond;
	public final ConstraintLayout dialogTranslateMain;
	public final LottieAnimationView loadingAnim;
	public final TextView tvCurBal;
	public final TextView tvHeading;

	/**
	 * @param rootView The root view of this {@code PremiumDialogKeyboardBinding} (must not be {@code null})
	 * @param btnContinue {@code android.widget.TextView}
	 * @param btnCross {@code android.widget.ImageView}
	 * @param btnPreDiamond {@code android.widget.ImageView}
	 * @param dialogTranslateMain {@code androidx.constraintlayout.widget.ConstraintLayout}
	 * @param loadingAnim {@code com.airbnb.lottie.LottieAnimationView}
	 * @param tvCurBal {@code android.widget.TextView}
	 * @param tvHeading {@code android.widget.TextView}
	 */
	private PremiumDialogKeyboardBinding(
			final CardView rootView,
			final TextView btnContinue,
			final ImageView btnCross,
			final ImageView btnPreDiamond,
			final ConstraintLayout dialogTranslateMain,
			final LottieAnimationView loadingAnim,
			final TextView tvCurBal,
			final TextView tvHeading
	) {
		this.rootView = rootView;
		this.btnContinue = btnContinue;
		this.btnCross = btnCross;
		this.btnPreDiamond = btnPreDiamond;
		this.dialogTranslateMain = dialogTranslateMain;
		this.loadingAnim = loadingAnim;
		this.tvCurBal = tvCurBal;
		this.tvHeading = tvHeading;
	}

	/**
	 * Creates a new {@code PremiumDialogKeyboardBinding} by binding to the view hierarchy referenced with the given root view.
	 * @param rootView The root view (must not be {@code null})
	 * @return {@code PremiumDialogKeyboardBinding} (never {@code null})
	 * @throws NullPointerException {@code if rootView} is {@code null} or if a view is not found
	 */
	@NonNull
	public static PremiumDialogKeyboardBinding bind(
			@NonNull final View rootView
	) {
		final View v;
		int id;

		// All seven children are required and found by ID at any depth, in field-name order. The
		// first missing one throws a NullPointerException naming its ID.
		v = rootView;
		id = AppResources.id.btnContinue;
		// A view with this ID but another class throws ClassCastException instead of the
		// missing-view exception.
		final TextView btnContinue = (TextView)CommonUtils.findViewByIdRecursive(id, v);
		if (btnContinue == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.btnCross;
		final ImageView btnCross = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (btnCross == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.btnPreDiamond;
		final ImageView btnPreDiamond = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (btnPreDiamond == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// This is the same ID as in PremiumDialogContainerBinding. The two layouts are separate,
		// so each must declare it.
		id = AppResources.id.dialog_translate_main;
		final ConstraintLayout dialogTranslateMain = (ConstraintLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (dialogTranslateMain == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.loading_anim;
		final LottieAnimationView loadingAnim = (LottieAnimationView)CommonUtils.findViewByIdRecursive(id, v);
		if (loadingAnim == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.tvCurBal;
		final TextView tvCurBal = (TextView)CommonUtils.findViewByIdRecursive(id, v);
		if (tvCurBal == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.tvHeading;
		final TextView tvHeading = (TextView)CommonUtils.findViewByIdRecursive(id, v);
		if (tvHeading == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// The root is cast only here, after every lookup has succeeded. A root that is not a
		// CardView throws ClassCastException at this point.
		return new PremiumDialogKeyboardBinding(
			(CardView)rootView,
			btnContinue,
			btnCross,
			btnPreDiamond,
			dialogTranslateMain,
			loadingAnim,
			tvCurBal,
			tvHeading
		);
	}

	/**
	 * Creates a new {@code PremiumDialogKeyboardBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @return {@code PremiumDialogKeyboardBinding} (never {@code null})
	 */
	@NonNull
	public static PremiumDialogKeyboardBinding inflate(
			@NonNull final LayoutInflater inflater
	) {
		return inflate(
			inflater,
			null,
			false
		);
	}

	/**
	 * Creates a new {@code PremiumDialogKeyboardBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @param root The parent view group
	 * @param attachToRoot {@code true} if the newly created view hierarchy should be added to {@code root}, {@code false} otherwise
	 * @return {@code PremiumDialogKeyboardBinding} (never {@code null})
	 */
	@NonNull
	public static PremiumDialogKeyboardBinding inflate(
			@NonNull final LayoutInflater inflater,
			final ViewGroup root,
			final boolean attachToRoot
	) {
		// The layout is inflated detached and added by hand when attachToRoot is true. A null root
		// with attachToRoot true fails at addView.
		final View v = inflater.inflate(AppResources.layout.premium_dialog_keyboard, root, false);
		if (attachToRoot) {
			root.addView(v);
		}

		return bind(v);
	}

	/**
	 * @return The root view of this {@code PremiumDialogKeyboardBinding} (never {@code null})
	 */
	@NonNull
	public CardView getRoot() {
		// Returns the same view that was passed to bind.
		return rootView;
	}
}
