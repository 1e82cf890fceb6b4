package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import hindi.chat.keyboard.AppResources;

/**
 * Holds the views of media_input_emoji_tabs. The layout's top-level element is itself the
 * TabLayout, so binding makes no child lookups.
 */
public final class MediaInputEmojiTabsBinding {
	private final TabLayout rootView;
	// Views
	public final TabLayout mediaInputEmojiTabs;

	/**
	 * @param rootView The root view of this {@code MediaInputEmojiTabsBinding} (must not be {@code null})
	 * @param mediaInputEmojiTabs {@code com.google.android.material.tabs.TabLayout}
	 */
	private MediaInputEmojiTabsBinding(
			final TabLayout rootView,
			final TabLayout mediaInputEmojiTabs
	) {
		this.rootView = rootView;
		// mediaInputEmojiTabs and rootView are the same object, so the field and getRoot() are
		// interchangeable.
		this.mediaInputEmojiTabs = mediaInputEmojiTabs;
	}

	/**
	 * Creates a new {@code MediaInputEmojiTabsBinding} by binding to the view hierarchy referenced with the given root view.
	 * @param rootView The root view (must not be {@code null})
	 * @return {@code MediaInputEmojiTabsBinding} (never {@code null})
	 * @throws NullPointerException {@code if rootView} is {@code null}
	 */
	@NonNull
	public static MediaInputEmojiTabsBinding bind(
			@NonNull final View rootView
	) {
		// This is the only explicit null guard on rootView. The casts below throw
		// ClassCastException if the view is not a TabLayout.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new MediaInputEmojiTabsBinding(
			(TabLayout)rootView,
			(TabLayout)rootView
		);
	}

	/**
	 * Creates a new {@code MediaInputEmojiTabsBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @return {@code MediaInputEmojiTabsBinding} (never {@code null})
	 */
	@NonNull
	public static MediaInputEmojiTabsBinding inflate(
			@NonNull final LayoutInflater inflater
	) {
		return inflate(
			inflater,
			null,
			false
		);
	}

	/**
	 * Creates a new {@code MediaInputEmojiTabsBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @param root The parent view group
	 * @param attachToRoot {@code true} if the newly created view hierarchy should be added to {@code root}, {@code false} otherwise
	 * @return {@code MediaInputEmojiTabsBinding} (never {@code null})
	 */
	@NonNull
	public static MediaInputEmojiTabsBinding inflate(
			@NonNull final LayoutInflater inflater,
			final ViewGroup root,
			final boolean attachToRoot
	) {
		// The layout is inflated with attachToRoot false, so root only supplies layout params.
		// Attachment is done by hand below, and attachToRoot true with a null root fails at
		// addView.
		final View v = inflater.inflate(AppResources.layout.media_input_emoji_tabs, root, false);
		if (attachToRoot) {
			root.addView(v);
		}

		return bind(v);
	}

	/**
	 * @return The root view of this {@code MediaInputEmojiTabsBinding} (never {@code null})
	 */
	@NonNull
	public TabLayout getRoot() {
		return rootView;
	}
}
