package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.media.MediaInputView;

/**
 * Holds the views of media_input_layout. The root is the MediaInputView itself. The four other
 * views are required and are looked up by ID at any depth under it.
 */
public final class MediaInputLayoutBinding {
	private final MediaInputView rootView;
	// Views
	public final MediaInputView mediaInput;
	public final ImageButton mediaInputBackspaceButton;
	public final Button mediaInputSwitchToTextInputButton;
	public final TabLayout mediaInputTabs;
	public final FlorisViewFlipper mediaInputViewFlipper;

	/**
	 * @param rootView The root view of this {@code MediaInputLayoutBinding} (must not be {@code null})
	 * @param mediaInput {@code hindi.chat.keyboard.ime.media.MediaInputView}
	 * @param mediaInputBackspaceButton {@code android.widget.ImageButton}
	 * @param mediaInputSwitchToTextInputButton {@code android.widget.Button}
	 * @param mediaInputTabs {@code com.google.android.material.tabs.TabLayout}
	 * @param mediaInputViewFlipper {@code hindi.chat.keyboard.common.FlorisViewFlipper}
	 */
	private MediaInputLayoutBinding(
			final MediaInputView rootView,
			final MediaInputView mediaInput,
			final ImageButton mediaInputBackspaceButton,
			final Button mediaInputSwitchToTextInputButton,
			final TabLayout mediaInputTabs,
			final FlorisViewFlipper mediaInputViewFlipper
	) {
		this.rootView = rootView;
		this.mediaInput = mediaInput;
		this.mediaInputBackspaceButton = mediaInputBackspaceButton;
		this.mediaInputSwitchToTextInputButton = mediaInputSwitchToTextInputButton;
		this.mediaInputTabs = mediaInputTabs;
		this.mediaInputViewFlipper = mediaInputViewFlipper;
	}

	/**
	 * Creates a new {@code MediaInputLayoutBinding} by binding to the view hierarchy referenced with the given root view.
	 * @param rootView The root view (must not be {@code null})
	 * @return {@code MediaInputLayoutBinding} (never {@code null})
	 * @throws NullPointerException {@code if rootView} is {@code null} or if a view is not found
	 */
	@NonNull
	public static MediaInputLayoutBinding bind(
			@NonNull final View rootView
	) {
		final View v;
		// id is reused for each lookup, so the exception message names the view that was not
		// found.
		int id;

		v = rootView;
		// The root doubles as mediaInput, so no lookup is made for it. A root that is not a
		// MediaInputView throws ClassCastException here.
		final MediaInputView mediaInput = (MediaInputView)rootView;

		id = AppResources.id.media_input_backspace_button;
		// If a view with this ID exists but has another class, this cast throws
		// ClassCastException. Only an absent view reaches the null check.
		final ImageButton mediaInputBackspaceButton = (ImageButton)CommonUtils.findViewByIdRecursive(id, v);
		if (mediaInputBackspaceButton == null) {
			// getResourceName turns the numeric ID into its package:type/name form for the
			// message.
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.media_input_switch_to_text_input_button;
		final Button mediaInputSwitchToTextInputButton = (Button)CommonUtils.findViewByIdRecursive(id, v);
		if (mediaInputSwitchToTextInputButton == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.media_input_tabs;
		final TabLayout mediaInputTabs = (TabLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (mediaInputTabs == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.media_input_view_flipper;
		final FlorisViewFlipper mediaInputViewFlipper = (FlorisViewFlipper)CommonUtils.findViewByIdRecursive(id, v);
		if (mediaInputViewFlipper == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// mediaInput is passed twice because the root and mediaInput are the same view.
		return new MediaInputLayoutBinding(
			mediaInput,
			mediaInput,
			mediaInputBackspaceButton,
			mediaInputSwitchToTextInputButton,
			mediaInputTabs,
			mediaInputViewFlipper
		);
	}

	/**
	 * Creates a new {@code MediaInputLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @return {@code MediaInputLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static MediaInputLayoutBinding inflate(
			@NonNull final LayoutInflater inflater
	) {
		return inflate(
			inflater,
			null,
			false
		);
	}

	/**
	 * Creates a new {@code MediaInputLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @param root The parent view group
	 * @param attachToRoot {@code true} if the newly created view hierarchy should be added to {@code root}, {@code false} otherwise
	 * @return {@code MediaInputLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static MediaInputLayoutBinding inflate(
			@NonNull final LayoutInflater inflater,
			final ViewGroup root,
			final boolean attachToRoot
	) {
		// As in the other bindings, root supplies layout params only and the view is added by
		// hand. attachToRoot true with a null root fails at addView.
		final View v = inflater.inflate(AppResources.layout.media_input_layout, root, false);
		if (attachToRoot) {
			root.addView(v);
		}

		return bind(v);
	}

	/**
	 * @return The root view of this {@code MediaInputLayoutBinding} (never {@code null})
	 */
	@NonNull
	public MediaInputView getRoot() {
		return rootView;
	}
}
