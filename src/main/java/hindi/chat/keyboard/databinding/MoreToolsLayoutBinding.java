package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.ime.tools.ToolsMenuView;

/**
 * Holds the views of more_tools_layout. The root is a ToolsMenuView, exposed both through
 * getRoot() and as toolsInput. The eleven other views are required children found by ID at any
 * depth.
 */
public final class MoreToolsLayoutBinding {
	private final ToolsMenuView rootView;
	// Views
	public final ImageView backSpaceTools;
	/**
	 * Field names follow the layout IDs as spelled there. keyboarIconTools and layoutbackSpace are
	 * bound from IDs with exactly those names.
	 */
	public final ImageView keyboarIconTools;
	public final LinearLayout layoutMicIcon;
	public final LinearLayout layoutbackSpace;
	public final LinearLayout layoutkeyboardTools;
	public final ImageView micIconTools;
	public final ImageView settingsImage;
	public final LinearLayout settingsKb;
	public final AppCompatTextView settingsView;
	public final ToolsMenuView toolsInput;
	public final LinearLayout toolsLayout;
	public final LinearLayout toolsLayout2;

	/**
	 * @param rootView The root view of this {@code MoreToolsLayoutBinding} (must not be {@code null})
	 * @param backSpaceTools {@code android.widget.ImageView}
	 * @param keyboarIconTools {@code android.widget.ImageView}
	 * @param layoutMicIcon {@code android.widget.LinearLayout}
	 * @param layoutbackSpace {@code android.widget.LinearLayout}
	 * @param layoutkeyboardTools {@code android.widget.LinearLayout}
	 * @param micIconTools {@code android.widget.ImageView}
	 * @param settingsImage {@code android.widget.ImageView}
	 * @param settingsKb {@code android.widget.LinearLayout}
	 * @param settingsView {@code androidx.appcompat.widget.AppCompatTextView}
	 * @param toolsInput {@code hindi.chat.keyboard.ime.tools.ToolsMenuView}
	 * @param toolsLayout {@code android.widget.LinearLayout}
	 * @param toolsLayout2 {@code android.widget.LinearLayout}
	 */
	private MoreToolsLayoutBinding(
			final ToolsMenuView rootView,
			final ImageView backSpaceTools,
			final ImageView keyboarIconTools,
			final LinearLayout layoutMicIcon,
			final LinearLayout layoutbackSpace,
			final LinearLayout layoutkeyboardTools,
			final ImageView micIconTools,
			final ImageView settingsImage,
			final LinearLayout settingsKb,
			final AppCompatTextView settingsView,
			final ToolsMenuView toolsInput,
			final LinearLayout toolsLayout,
			final LinearLayout toolsLayout2
	) {
		this.rootView = rootView;
		this.backSpaceTools = backSpaceTools;
		this.keyboarIconTools = keyboarIconTools;
		this.layoutMicIcon = layoutMicIcon;
		this.layoutbackSpace = layoutbackSpace;
		this.layoutkeyboardTools = layoutkeyboardTools;
		this.micIconTools = micIconTools;
		this.settingsImage = settingsImage;
		this.settingsKb = settingsKb;
		this.settingsView = settingsView;
		this.toolsInput = toolsInput;
		this.toolsLayout = toolsLayout;
		this.toolsLayout2 = toolsLayout2;
	}

	/**
	 * Creates a new {@code MoreToolsLayoutBinding} by binding to the view hierarchy referenced with the given root view.
	 * @param rootView The root view (must not be {@code null})
	 * @return {@code MoreToolsLayoutBinding} (never {@code null})
	 * @throws NullPointerException {@code if rootView} is {@code null} or if a view is not found
	 */
	@NonNull
	public static MoreToolsLayoutBinding bind(
			@NonNull final View rootView
	) {
		final View v;
		// id holds the lookup in progress so the exception message names the missing view.
		int id;

		v = rootView;
		// Lookups run in field-name order. The first missing ID throws, and the remaining views
		// are not searched.
		id = AppResources.id.backSpaceTools;
		// A view with this ID but a different class throws ClassCastException, not the
		// missing-view exception.
		final ImageView backSpaceTools = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (backSpaceTools == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.keyboarIconTools;
		final ImageView keyboarIconTools = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (keyboarIconTools == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.layoutMicIcon;
		final LinearLayout layoutMicIcon = (LinearLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (layoutMicIcon == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.layoutbackSpace;
		final LinearLayout layoutbackSpace = (LinearLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (layoutbackSpace == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.layoutkeyboardTools;
		final LinearLayout layoutkeyboardTools = (LinearLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (layoutkeyboardTools == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.micIconTools;
		final ImageView micIconTools = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (micIconTools == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.settingsImage;
		final ImageView settingsImage = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (settingsImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// The layout ID is settings_kb. The field name settingsKb is its camel-case form.
		id = AppResources.id.settings_kb;
		final LinearLayout settingsKb = (LinearLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (settingsKb == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.settingsView;
		final AppCompatTextView settingsView = (AppCompatTextView)CommonUtils.findViewByIdRecursive(id, v);
		if (settingsView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// No lookup is made for toolsInput because the root itself is the ToolsMenuView. A root of
		// another type throws ClassCastException here, after nine successful lookups.
		final ToolsMenuView toolsInput = (ToolsMenuView)rootView;

		id = AppResources.id.toolsLayout;
		final LinearLayout toolsLayout = (LinearLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (toolsLayout == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.toolsLayout2;
		final LinearLayout toolsLayout2 = (LinearLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (toolsLayout2 == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// toolsInput fills both the rootView and toolsInput slots.
		return new MoreToolsLayoutBinding(
			toolsInput,
			backSpaceTools,
			keyboarIconTools,
			layoutMicIcon,
			layoutbackSpace,
			layoutkeyboardTools,
			micIconTools,
			settingsImage,
			settingsKb,
			settingsView,
			toolsInput,
			toolsLayout,
			toolsLayout2
		);
	}

	/**
	 * Creates a new {@code MoreToolsLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @return {@code MoreToolsLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static MoreToolsLayoutBinding inflate(
			@NonNull final LayoutInflater inflater
	) {
		return inflate(
			inflater,
			null,
			false
		);
	}

	/**
	 * Creates a new {@code MoreToolsLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @param root The parent view group
	 * @param attachToRoot {@code true} if the newly created view hierarchy should be added to {@code root}, {@code false} otherwise
	 * @return {@code MoreToolsLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static MoreToolsLayoutBinding inflate(
			@NonNull final LayoutInflater inflater,
			final ViewGroup root,
			final boolean attachToRoot
	) {
		// The layout is inflated detached, so root only lends layout params. Attachment happens by
		// hand, and attachToRoot true with a null root fails at addView.
		final View v = inflater.inflate(AppResources.layout.more_tools_layout, root, false);
		if (attachToRoot) {
			root.addView(v);
		}

		return bind(v);
	}

	/**
	 * @return The root view of this {@code MoreToolsLayoutBinding} (never {@code null})
	 */
	@NonNull
	public ToolsMenuView getRoot() {
		return rootView;
	}
}
