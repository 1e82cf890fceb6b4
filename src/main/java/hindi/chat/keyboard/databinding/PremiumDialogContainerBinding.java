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

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.update.keyboardUi.PremiumDialogLayout;

/**
 * Holds the views of premium_dialog_container. The root is a PremiumDialogLayout, also exposed as
 * premiumLayout. The seven other views are required and found by ID at any depth.
 */
public final class PremiumDialogContainerBinding {
	private final PremiumDialogLayout rootView;
	// Views
	public final ImageView btnContinue;
	public final ImageView btnCross;
	public final ImageView btnPreDiamond;
	public final CardView cdPremiumView;
	public final ConstraintLayout dialogTranslateMain;
	public final PremiumDialogLayout premiumLayout;
	public final TextView tvCurBal;
	public final TextView tvHeading;

	/**
	 * @param rootView The root view of this {@code PremiumDialogContainerBinding} (must not be {@code null})
	 * @param btnContinue {@code android.widget.ImageView}
	 * @param btnCross {@code android.widget.ImageView}
	 * @param btnPreDiamond {@code android.widget.ImageView}
	 * @param cdPremiumView {@code androidx.cardview.widget.CardView}
	 * @param dialogTranslateMain {@code androidx.constraintlayout.widget.ConstraintLayout}
	 * @param premiumLayout {@code hindi.chat.keyboard.update.keyboardUi.PremiumDialogLayout}
	 * @param tvCurBal {@code android.widget.TextView}
	 * @param tvHeading {@code android.widget.TextView}
	 */
	private PremiumDialogContainerBinding(
			final PremiumDialogLayout rootView,
			final ImageView btnContinue,
			final ImageView btnCross,
			final ImageView btnPreDiamond,
			final CardView cdPremiumView,
			final ConstraintLayout dialogTranslateMain,
			final PremiumDialogLayout premiumLayout,
			final TextView tvCurBal,
			final TextView tvHeading
	) {
		this.rootView = rootView;
		this.btnContinue = btnContinue;
		this.btnCross = btnCross;
		this.btnPreDiamond = btnPreDiamond;
		this.cdPremiumView = cdPremiumView;
		this.dialogTranslateMain = dialogTranslateMain;
		this.premiumLayout = premiumLayout;
		this.tvCurBal = tvCurBal;
		this.tvHeading = tvHeading;
	}

	/**
	 * Creates a new {@code PremiumDialogContainerBinding} by binding to the view hierarchy referenced with the given root view.
	 * @param rootView The root view (must not be {@code null})
	 * @return {@code PremiumDialogContainerBinding} (never {@code null})
	 * @throws NullPointerException {@code if rootView} is {@code null} or if a view is not found
	 */
	@NonNull
	public static PremiumDialogContainerBinding bind(
			@NonNull final View rootView
	) {
		final View v;
		int id;

		v = rootView;
		// Lookups go in field-name order. The first missing ID stops binding with a
		// NullPointerException naming it, and id tracks which lookup that was.
		id = AppResources.id.btnContinue;
		// A view with this ID of another class throws ClassCastException rather than the
		// missing-view exception.
		final ImageView btnContinue = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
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

		id = AppResources.id.cdPremiumView;
		final CardView cdPremiumView = (CardView)CommonUtils.findViewByIdRecursive(id, v);
		if (cdPremiumView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// The ID is dialog_translate_main, the same one PremiumDialogKeyboardBinding looks up in
		// its own layout. The field name is its camel-case form.
		id = AppResources.id.dialog_translate_main;
		final ConstraintLayout dialogTranslateMain = (ConstraintLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (dialogTranslateMain == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// No lookup is made for premiumLayout. A root that is not a PremiumDialogLayout throws
		// ClassCastException here.
		final PremiumDialogLayout premiumLayout = (PremiumDialogLayout)rootView;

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

		// premiumLayout fills both the rootView and premiumLayout slots.
		return new PremiumDialogContainerBinding(
			premiumLayout,
			btnContinue,
			btnCross,
			btnPreDiamond,
			cdPremiumView,
			dialogTranslateMain,
			premiumLayout,
			tvCurBal,
			tvHeading
		);
	}

	/**
	 * Creates a new {@code PremiumDialogContainerBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @return {@code PremiumDialogContainerBinding} (never {@code null})
	 */
	@NonNull
	public static PremiumDialogContainerBinding inflate(
			@NonNull final LayoutInflater inflater
	) {
		return inflate(
			inflater,
			null,
			false
		);
	}

	/**
	 * Creates a new {@code PremiumDialogContainerBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @param root The parent view group
	 * @param attachToRoot {@code true} if the newly created view hierarchy should be added to {@code root}, {@code false} otherwise
	 * @return {@code PremiumDialogContainerBinding} (never {@code null})
	 */
	@NonNull
	public static PremiumDialogContainerBinding inflate(
			@NonNull final LayoutInflater inflater,
			final ViewGroup root,
			final boolean attachToRoot
	) {
		// The layout is inflated detached and added by hand when attachToRoot is true. A null root
		// with attachToRoot true fails at addView.
		final View v = inflater.inflate(AppResources.layout.premium_dialog_container, root, false);
		if (attachToRoot) {
			root.addView(v);
		}

		return bind(v);
	}

	/**
	 * @return The root view of this {@code PremiumDialogContainerBinding} (never {@code null})
	 */
	@NonNull
	public PremiumDialogLayout getRoot() {
		return rootView;
	}
}
