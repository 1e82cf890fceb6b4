package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.update.keyboardUi.MicLayout;

/**
 * Holds the views of mic_layout. The root is a MicLayout, also exposed as micLayout. The seven
 * other views are required children found by ID at any depth.
 */
public final class MicLayoutBinding {
	private final MicLayout rootView;
	// Views
	public final ImageView backButton;
	public final ConstraintLayout cdMic;
	public final TextView heading;
	public final LinearLayout linearLayout6;
	public final ConstraintLayout mainLayoutSpeech;
	public final MicLayout micLayout;
	public final LottieAnimationView micLottie;
	public final ImageView speechButton;

	/**
	 * @param rootView The root view of this {@code MicLayoutBinding} (must not be {@code null})
	 * @param backButton {@code android.widget.ImageView}
	 * @param cdMic {@code androidx.constraintlayout.widget.ConstraintLayout}
	 * @param heading {@code android.widget.TextView}
	 * @param linearLayout6 {@code android.widget.LinearLayout}
	 * @param mainLayoutSpeech {@code androidx.constraintlayout.widget.ConstraintLayout}
	 * @param micLayout {@code hindi.chat.keyboard.update.keyboardUi.MicLayout}
	 * @param micLottie {@code com.airbnb.lottie.LottieAnimationView}
	 * @param speechButton {@code android.widget.ImageView}
	 */
	private MicLayoutBinding(
			final MicLayout rootView,
			final ImageView backButton,
			final ConstraintLayout cdMic,
			final TextView heading,
			final LinearLayout linearLayout6,
			final ConstraintLayout mainLayoutSpeech,
			final MicLayout micLayout,
			final LottieAnimationView micLottie,
			final ImageView speechButton
	) {
		this.rootView = rootView;
		this.backButton = backButton;
		this.cdMic = cdMic;
		this.heading = heading;
		this.linearLayout6 = linearLayout6;
		this.mainLayoutSpeech = mainLayoutSpeech;
		this.micLayout = micLayout;
		this.micLottie = micLottie;
		this.speechButton = speechButton;
	}

	/**
	 * Creates a new {@code MicLayoutBinding} by binding to the view hierarchy referenced with the given root view.
	 * @param rootView The root view (must not be {@code null})
	 * @return {@code MicLayoutBinding} (never {@code null})
	 * @throws NullPointerException {@code if rootView} is {@code null} or if a view is not found
	 */
	@NonNull
	public static MicLayoutBinding bind(
			@NonNull final View rootView
	) {
		final View v;
		int id;

		// Lookups run in field-name order. The first ID not found throws a NullPointerException
		// naming that ID, and later views are never looked up.
		v = rootView;
		id = AppResources.id.backButton;
		// A view with this ID but another class throws ClassCastException rather than the
		// missing-view NullPointerException.
		final ImageView backButton = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (backButton == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.cdMic;
		final ConstraintLayout cdMic = (ConstraintLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (cdMic == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.heading;
		final TextView heading = (TextView)CommonUtils.findViewByIdRecursive(id, v);
		if (heading == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.linearLayout6;
		final LinearLayout linearLayout6 = (LinearLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (linearLayout6 == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.main_layout_speech;
		final ConstraintLayout mainLayoutSpeech = (ConstraintLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (mainLayoutSpeech == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// The root is taken as micLayout in its alphabetical place among the lookups. A root that
		// is not a MicLayout throws ClassCastException here, after the five lookups above have
		// succeeded.
		final MicLayout micLayout = (MicLayout)rootView;

		id = AppResources.id.mic_lottie;
		final LottieAnimationView micLottie = (LottieAnimationView)CommonUtils.findViewByIdRecursive(id, v);
		if (micLottie == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.speechButton;
		final ImageView speechButton = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (speechButton == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// micLayout fills both the rootView and micLayout slots, so getRoot() and the field return
		// the same view.
		return new MicLayoutBinding(
			micLayout,
			backButton,
			cdMic,
			heading,
			linearLayout6,
			mainLayoutSpeech,
			micLayout,
			micLottie,
			speechButton
		);
	}

	/**
	 * Creates a new {@code MicLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @return {@code MicLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static MicLayoutBinding inflate(
			@NonNull final LayoutInflater inflater
	) {
		return inflate(
			inflater,
			null,
			false
		);
	}

	/**
	 * Creates a new {@code MicLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @param root The parent view group
	 * @param attachToRoot {@code true} if the newly created view hierarchy should be added to {@code root}, {@code false} otherwise
	 * @return {@code MicLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static MicLayoutBinding inflate(
			@NonNull final LayoutInflater inflater,
			final ViewGroup root,
			final boolean attachToRoot
	) {
		// The layout is inflated detached and added by hand when attachToRoot is true. A null root
		// with attachToRoot true fails at addView.
		final View v = inflater.inflate(AppResources.layout.mic_layout, root, false);
		if (attachToRoot) {
			root.addView(v);
		}

		return bind(v);
	}

	/**
	 * @return The root view of this {@code MicLayoutBinding} (never {@code null})
	 */
	@NonNull
	public MicLayout getRoot() {
		return rootView;
	}
}
