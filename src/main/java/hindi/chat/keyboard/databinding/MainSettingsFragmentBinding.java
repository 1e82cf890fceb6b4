/*
 * Gives typed access to the 38 child views of the main_settings_fragment layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout and pass its root to bind. bind looks the
 * views up by id in alphabetical field order and builds the holder only when every one is present.
 * The first failed lookup aborts binding with a NullPointerException naming that id, so no partly
 * bound holder is returned. Callers then read the public fields directly.
 */
package hindi.chat.keyboard.databinding;

import div.binding.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import hindi.chat.keyboard.AppResources;

public final class MainSettingsFragmentBinding {
  /**
   * bind casts its argument to ScrollView, so the layout's top element must be a ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView arrowEnable;

  public final ImageView arrowRate;

  public final ImageView arrowShare;

  public final TextView bottomEnableTv;

  public final TextView bottomRateTv;

  public final TextView bottomTv;

  public final ConstraintLayout enableDisableLayout;

  public final ImageView enableIcon;

  public final ImageView frequencyIcon;

  public final ConstraintLayout frequencyLayout;

  /**
   * The three text views frequencyTv0, frequencyTv1 and frequencyTv100 are each required by bind.
   * Removing any one of them from the layout makes every bind throw.
   */
  public final TextView frequencyTv0;

  public final TextView frequencyTv1;

  public final TextView frequencyTv100;

  public final ImageView historyIcon;

  public final ConstraintLayout historyLayout;

  /**
   * This is the only FrameLayout looked up. Because bind casts to FrameLayout, changing that
   * element to another ViewGroup type in the layout breaks binding with ClassCastException.
   */
  public final FrameLayout keyboardPrefContainer;

  public final ImageView pitchIcon;

  public final ConstraintLayout pitchLayout;

  public final TextView pitchTv0;

  public final TextView pitchTv100;

  public final ImageView rateIcon;

  public final ConstraintLayout rateUsLayout;

  public final ConstraintLayout shareAppLayout;

  public final TextView shareBottomTv;

  public final ImageView shareIcon;

  public final TextView shareTv;

  /**
   * Both sliders are cast to SeekBar. Any SeekBar subclass passes; any other view with these ids
   * throws ClassCastException.
   */
  public final SeekBar sliderFrequency;

  public final SeekBar sliderPitch;

  /**
   * Must be a SwitchCompat from androidx.appcompat; a platform Switch with this id fails the cast.
   */
  public final SwitchCompat swOnOff;

  public final TextView topTv;

  public final TextView topTv1;

  public final TextView topTvEnable;

  public final TextView topTvRate1;

  /**
   * The five fields typed as plain View (view, view1, viewEnable, viewRate, viewShare) are taken
   * without a cast. Their element type in the layout can change freely; only their presence is
   * checked.
   */
  public final View view;

  public final View view1;

  public final View viewEnable;

  public final View viewRate;

  public final View viewShare;

  /**
   * Private, so instances come only from bind. bind passes each view only after its null check, so
   * all fields are non-null for the holder's lifetime.
   */
  private MainSettingsFragmentBinding(ScrollView rootView, ImageView arrowEnable,
      ImageView arrowRate, ImageView arrowShare, TextView bottomEnableTv, TextView bottomRateTv,
      TextView bottomTv, ConstraintLayout enableDisableLayout, ImageView enableIcon,
      ImageView frequencyIcon, ConstraintLayout frequencyLayout, TextView frequencyTv0,
      TextView frequencyTv1, TextView frequencyTv100, ImageView historyIcon,
      ConstraintLayout historyLayout, FrameLayout keyboardPrefContainer, ImageView pitchIcon,
      ConstraintLayout pitchLayout, TextView pitchTv0, TextView pitchTv100, ImageView rateIcon,
      ConstraintLayout rateUsLayout, ConstraintLayout shareAppLayout, TextView shareBottomTv,
      ImageView shareIcon, TextView shareTv, SeekBar sliderFrequency, SeekBar sliderPitch,
      SwitchCompat swOnOff, TextView topTv, TextView topTv1, TextView topTvEnable,
      TextView topTvRate1, View view, View view1, View viewEnable, View viewRate, View viewShare) {
    this.rootView = rootView;
    this.arrowEnable = arrowEnable;
    this.arrowRate = arrowRate;
    this.arrowShare = arrowShare;
    this.bottomEnableTv = bottomEnableTv;
    this.bottomRateTv = bottomRateTv;
    this.bottomTv = bottomTv;
    this.enableDisableLayout = enableDisableLayout;
    this.enableIcon = enableIcon;
    this.frequencyIcon = frequencyIcon;
    this.frequencyLayout = frequencyLayout;
    this.frequencyTv0 = frequencyTv0;
    this.frequencyTv1 = frequencyTv1;
    this.frequencyTv100 = frequencyTv100;
    this.historyIcon = historyIcon;
    this.historyLayout = historyLayout;
    this.keyboardPrefContainer = keyboardPrefContainer;
    this.pitchIcon = pitchIcon;
    this.pitchLayout = pitchLayout;
    this.pitchTv0 = pitchTv0;
    this.pitchTv100 = pitchTv100;
    this.rateIcon = rateIcon;
    this.rateUsLayout = rateUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.shareBottomTv = shareBottomTv;
    this.shareIcon = shareIcon;
    this.shareTv = shareTv;
    this.sliderFrequency = sliderFrequency;
    this.sliderPitch = sliderPitch;
    this.swOnOff = swOnOff;
    this.topTv = topTv;
    this.topTv1 = topTv1;
    this.topTvEnable = topTvEnable;
    this.topTvRate1 = topTvRate1;
    this.view = view;
    this.view1 = view1;
    this.viewEnable = viewEnable;
    this.viewRate = viewRate;
    this.viewShare = viewShare;
  }

  public ScrollView getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static MainSettingsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout params
    // while leaving attachment to the flag. Passing true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.main_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a lookup then fails, the inflated root has already been
    // added to parent when the exception propagates.
    return bind(root);
  }

  public static MainSettingsFragmentBinding bind(View rootView) {
    // Set just before each lookup, so the error path after the block always names the view whose
    // lookup returned null.
    int id;
    // A labeled block: any failed lookup breaks straight to the throw after it. For example, if
    // arrowRate were absent, arrowEnable binds, id becomes AppResources.id.arrowRate, the lookup
    // yields null, and the exception names arrowRate's resource.
    missingId: {
      id = AppResources.id.arrowEnable;
      // A view of the wrong type throws ClassCastException at this cast, before the null check, so
      // it never reaches the missing-id message.
      ImageView arrowEnable = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (arrowEnable == null) {
        break missingId;
      }

      id = AppResources.id.arrowRate;
      ImageView arrowRate = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (arrowRate == null) {
        break missingId;
      }

      id = AppResources.id.arrowShare;
      ImageView arrowShare = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (arrowShare == null) {
        break missingId;
      }

      id = AppResources.id.bottomEnableTv;
      TextView bottomEnableTv = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (bottomEnableTv == null) {
        break missingId;
      }

      id = AppResources.id.bottomRateTv;
      TextView bottomRateTv = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (bottomRateTv == null) {
        break missingId;
      }

      id = AppResources.id.bottomTv;
      TextView bottomTv = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (bottomTv == null) {
        break missingId;
      }

      id = AppResources.id.enableDisableLayout;
      // Cast to ConstraintLayout, as are the five other Layout-suffixed fields. A different
      // element type with this id throws ClassCastException rather than yielding null.
      ConstraintLayout enableDisableLayout =
          (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (enableDisableLayout == null) {
        break missingId;
      }

      id = AppResources.id.enableIcon;
      ImageView enableIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (enableIcon == null) {
        break missingId;
      }

      id = AppResources.id.frequencyIcon;
      ImageView frequencyIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (frequencyIcon == null) {
        break missingId;
      }

      id = AppResources.id.frequencyLayout;
      ConstraintLayout frequencyLayout =
          (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = AppResources.id.frequencyTv0;
      TextView frequencyTv0 = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (frequencyTv0 == null) {
        break missingId;
      }

      id = AppResources.id.frequencyTv1;
      TextView frequencyTv1 = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (frequencyTv1 == null) {
        break missingId;
      }

      id = AppResources.id.frequencyTv100;
      TextView frequencyTv100 = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (frequencyTv100 == null) {
        break missingId;
      }

      id = AppResources.id.historyIcon;
      ImageView historyIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (historyIcon == null) {
        break missingId;
      }

      id = AppResources.id.historyLayout;
      ConstraintLayout historyLayout =
          (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (historyLayout == null) {
        break missingId;
      }

      // Only presence and the FrameLayout type are checked here, not whether the container holds
      // any children.
      id = AppResources.id.keyboardPrefContainer;
      FrameLayout keyboardPrefContainer =
          (FrameLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (keyboardPrefContainer == null) {
        break missingId;
      }

      id = AppResources.id.pitchIcon;
      ImageView pitchIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (pitchIcon == null) {
        break missingId;
      }

      id = AppResources.id.pitchLayout;
      ConstraintLayout pitchLayout =
          (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (pitchLayout == null) {
        break missingId;
      }

      id = AppResources.id.pitchTv0;
      TextView pitchTv0 = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (pitchTv0 == null) {
        break missingId;
      }

      id = AppResources.id.pitchTv100;
      TextView pitchTv100 = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (pitchTv100 == null) {
        break missingId;
      }

      id = AppResources.id.rateIcon;
      ImageView rateIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (rateIcon == null) {
        break missingId;
      }

      id = AppResources.id.rateUsLayout;
      ConstraintLayout rateUsLayout =
          (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = AppResources.id.shareAppLayout;
      ConstraintLayout shareAppLayout =
          (ConstraintLayout) CommonUtils.findViewByIdRecursive(id, rootView);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = AppResources.id.shareBottomTv;
      TextView shareBottomTv = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (shareBottomTv == null) {
        break missingId;
      }

      id = AppResources.id.shareIcon;
      ImageView shareIcon = (ImageView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (shareIcon == null) {
        break missingId;
      }

      id = AppResources.id.shareTv;
      TextView shareTv = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (shareTv == null) {
        break missingId;
      }

      id = AppResources.id.sliderFrequency;
      SeekBar sliderFrequency = (SeekBar) CommonUtils.findViewByIdRecursive(id, rootView);
      if (sliderFrequency == null) {
        break missingId;
      }

      id = AppResources.id.sliderPitch;
      SeekBar sliderPitch = (SeekBar) CommonUtils.findViewByIdRecursive(id, rootView);
      if (sliderPitch == null) {
        break missingId;
      }

      id = AppResources.id.swOnOff;
      SwitchCompat swOnOff = (SwitchCompat) CommonUtils.findViewByIdRecursive(id, rootView);
      if (swOnOff == null) {
        break missingId;
      }

      id = AppResources.id.topTv;
      TextView topTv = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (topTv == null) {
        break missingId;
      }

      id = AppResources.id.topTv1;
      TextView topTv1 = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (topTv1 == null) {
        break missingId;
      }

      id = AppResources.id.topTvEnable;
      TextView topTvEnable = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (topTvEnable == null) {
        break missingId;
      }

      id = AppResources.id.topTvRate1;
      TextView topTvRate1 = (TextView) CommonUtils.findViewByIdRecursive(id, rootView);
      if (topTvRate1 == null) {
        break missingId;
      }

      id = AppResources.id.view;
      // From here on the lookups are untyped, but a null still aborts binding just like the typed
      // ones above.
      View view = CommonUtils.findViewByIdRecursive(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = AppResources.id.view1;
      View view1 = CommonUtils.findViewByIdRecursive(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = AppResources.id.viewEnable;
      View viewEnable = CommonUtils.findViewByIdRecursive(id, rootView);
      if (viewEnable == null) {
        break missingId;
      }

      id = AppResources.id.viewRate;
      View viewRate = CommonUtils.findViewByIdRecursive(id, rootView);
      if (viewRate == null) {
        break missingId;
      }

      id = AppResources.id.viewShare;
      View viewShare = CommonUtils.findViewByIdRecursive(id, rootView);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if bind
      // was handed a view that is not a ScrollView, for example a child of the layout instead of
      // its root.
      return new MainSettingsFragmentBinding((ScrollView) rootView, arrowEnable, arrowRate,
          arrowShare, bottomEnableTv, bottomRateTv, bottomTv, enableDisableLayout, enableIcon,
          frequencyIcon, frequencyLayout, frequencyTv0, frequencyTv1, frequencyTv100, historyIcon,
          historyLayout, keyboardPrefContainer, pitchIcon, pitchLayout, pitchTv0, pitchTv100,
          rateIcon, rateUsLayout, shareAppLayout, shareBottomTv, shareIcon, shareTv,
          sliderFrequency, sliderPitch, swOnOff, topTv, topTv1, topTvEnable, topTvRate1, view,
          view1, viewEnable, viewRate, viewShare);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException instead if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing, and a missing view
    // reaches the caller as a runtime exception unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same ScrollView as getRootLayout, typed as plain View.
   */
  public View getRoot() {
    return rootView;
  }
}
