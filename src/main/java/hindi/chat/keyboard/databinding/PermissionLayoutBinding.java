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
import hindi.chat.keyboard.update.keyboardUi.PermissionDialogLayout;

/**
 * Holds the views of permission_layout. The root is a PermissionDialogLayout, also exposed as
 * permissionLayout. The six other views are required and found by ID at any depth.
 */
public final class PermissionLayoutBinding {
	private final PermissionDialogLayout rootView;
	// Views
	public final TextView allowTv;
	public final ConstraintLayout cameraPermissionLayout;
	public final CardView cdAllow;
	public final CardView cdDeny;
	public final CardView cdDialog;
	public final PermissionDialogLayout permissionLayout;
	/**
	 * The layout element with ID textView3 must be an ImageView, since bind casts it to that type.
	 */
	public final ImageView textView3;

	/**
	 * @param rootView The root view of this {@code PermissionLayoutBinding} (must not be {@code null})
	 * @param allowTv {@code android.widget.TextView}
	 * @param cameraPermissionLayout {@code androidx.constraintlayout.widget.ConstraintLayout}
	 * @param cdAllow {@code androidx.cardview.widget.CardView}
	 * @param cdDeny {@code androidx.cardview.widget.CardView}
	 * @param cdDialog {@code androidx.cardview.widget.CardView}
	 * @param permissionLayout {@code hindi.chat.keyboard.update.keyboardUi.PermissionDialogLayout}
	 * @param textView3 {@code android.widget.ImageView}
	 */
	private PermissionLayoutBinding(
			final PermissionDialogLayout rootView,
			final TextView allowTv,
			final ConstraintLayout cameraPermissionLayout,
			final CardView cdAllow,
			final CardView cdDeny,
			final CardView cdDialog,
			final PermissionDialogLayout permissionLayout,
			final ImageView textView3
	) {
		this.rootView = rootView;
		this.allowTv = allowTv;
		this.cameraPermissionLayout = cameraPermissionLayout;
		this.cdAllow = cdAllow;
		this.cdDeny = cdDeny;
		this.cdDialog = cdDialog;
		this.permissionLayout = permissionLayout;
		this.textView3 = textView3;
	}

	/**
	 * Creates a new {@code PermissionLayoutBinding} by binding to the view hierarchy referenced with the given root view.
	 * @param rootView The root view (must not be {@code null})
	 * @return {@code PermissionLayoutBinding} (never {@code null})
	 * @throws NullPointerException {@code if rootView} is {@code null} or if a view is not found
	 */
	@NonNull
	public static PermissionLayoutBinding bind(
			@NonNull final View rootView
	) {
		final View v;
		int id;

		// Lookups go in field-name order and stop at the first missing ID with a
		// NullPointerException naming it.
		v = rootView;
		// The ID is allow_tv, and the field allowTv is its camel-case form.
		// camera_permission_layout below follows the same pattern.
		id = AppResources.id.allow_tv;
		// A view with this ID but another class throws ClassCastException instead of the
		// missing-view exception.
		final TextView allowTv = (TextView)CommonUtils.findViewByIdRecursive(id, v);
		if (allowTv == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.camera_permission_layout;
		final ConstraintLayout cameraPermissionLayout = (ConstraintLayout)CommonUtils.findViewByIdRecursive(id, v);
		if (cameraPermissionLayout == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.cdAllow;
		final CardView cdAllow = (CardView)CommonUtils.findViewByIdRecursive(id, v);
		if (cdAllow == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.cdDeny;
		final CardView cdDeny = (CardView)CommonUtils.findViewByIdRecursive(id, v);
		if (cdDeny == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		id = AppResources.id.cdDialog;
		final CardView cdDialog = (CardView)CommonUtils.findViewByIdRecursive(id, v);
		if (cdDialog == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// The root is used as permissionLayout without a lookup. A root of any other class throws
		// ClassCastException here.
		final PermissionDialogLayout permissionLayout = (PermissionDialogLayout)rootView;

		id = AppResources.id.textView3;
		final ImageView textView3 = (ImageView)CommonUtils.findViewByIdRecursive(id, v);
		if (textView3 == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		}

		// permissionLayout is passed for both rootView and permissionLayout.
		return new PermissionLayoutBinding(
			permissionLayout,
			allowTv,
			cameraPermissionLayout,
			cdAllow,
			cdDeny,
			cdDialog,
			permissionLayout,
			textView3
		);
	}

	/**
	 * Creates a new {@code PermissionLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @return {@code PermissionLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static PermissionLayoutBinding inflate(
			@NonNull final LayoutInflater inflater
	) {
		return inflate(
			inflater,
			null,
			false
		);
	}

	/**
	 * Creates a new {@code PermissionLayoutBinding} by inflating a new view hierarchy.
	 * @param inflater The layout inflater (must not be {@code null})
	 * @param root The parent view group
	 * @param attachToRoot {@code true} if the newly created view hierarchy should be added to {@code root}, {@code false} otherwise
	 * @return {@code PermissionLayoutBinding} (never {@code null})
	 */
	@NonNull
	public static PermissionLayoutBinding inflate(
			@NonNull final LayoutInflater inflater,
			final ViewGroup root,
			final boolean attachToRoot
	) {
		// The layout is inflated detached and added by hand when asked. attachToRoot true with a
		// null root fails at addView.
		final View v = inflater.inflate(AppResources.layout.permission_layout, root, false);
		if (attachToRoot) {
			root.addView(v);
		}

		return bind(v);
	}

	/**
	 * @return The root view of this {@code PermissionLayoutBinding} (never {@code null})
	 */
	@NonNull
	public PermissionDialogLayout getRoot() {
		return rootView;
	}
}
