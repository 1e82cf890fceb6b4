/*
 * Supplies, through Kotlin's Function0, either a view binding for an activity's layout or an
 * action on an activity, and type picks the branch. Types 3 and 5 inflate a layout with no parent
 * and walk a fixed chain of id lookups through CommonUtils.findViewByIdRecursive. They build
 * ActivatedKeyboardBinding or SettingsBinding from the root and the views they keep, and a null at
 * any step throws NullPointerException naming the missing id. Type 4 calls
 * PhUtils.INSTANCE.showPremiumOffering for a CropDetailActivity and returns Unit.INSTANCE. No
 * state carries over between calls, so each invoke inflates anew.
 */
package app.splash;


import div.binding.CommonUtils;
import app.databinding.ActivatedKeyboardBinding;
import app.databinding.SettingsBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.chatkeyboardflorishboard.ui.activity.ActivatedKeyboardActivity;
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity;
import com.google.android.material.card.MaterialCardView;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

import hindi.chat.keyboard.util.PhUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.example.chatkeyboardflorishboard.R;

/**
 * Function0 that runs one of several unrelated actions, chosen by type. Each branch casts target
 * to the class that branch expects, so a target that does not match its type fails with
 * ClassCastException only when invoke runs. Types other than 3 to 5 throw IllegalArgumentException.
 */
public final class ViewBindingProvider implements Function0 {
    /**
     * The activity that the chosen branch casts to its own class; it is read only inside invoke.
     */
    public final Object target;
    public final int type;

    public ViewBindingProvider(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Each case either returns or throws, so only values outside 3 to 5 fall through to the
        // exception after the switch.
        switch (this.type) {
            case 3:
                // A target of another class throws ClassCastException here, before anything is
                // inflated.
                ActivatedKeyboardActivity activatedKeyboardActivity = (ActivatedKeyboardActivity) this.target;
                int defaultValue = ActivatedKeyboardActivity.DEFAULT_VALUE;
                // A null parent with attachToRoot false gives the layout's own top view,
                // unattached, which later becomes the binding root.
                View activatedView = activatedKeyboardActivity.getLayoutInflater().inflate(R.layout.activated_keyboard, null, false);
                // Tracks the id of the view being looked up, reported if it is missing
                int missingId = R.id.activatedText;
                // Lookups run in a fixed order, and the first null ends the chain with missingId
                // set to that id. For example, if the first two views are found but R.id.banner is
                // not, the message names R.id.banner. When several views are missing, only the
                // first in this order is reported.
                if (((TextView) CommonUtils.findViewByIdRecursive(R.id.activatedText, activatedView)) != null) {
                    missingId = R.id.cross;
                    ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(R.id.cross, activatedView);
                    if (imageView != null) {
                        missingId = R.id.banner;
                        // The banner, and after it mainLayout, progressBar, scrollView, both
                        // texts, tickImage and tryCard, must exist but are not stored; removing a
                        // check would let a layout without that view still produce a binding.
                        if (((PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(R.id.banner, activatedView)) != null) {
                            missingId = R.id.mainLayout;
                            if (((ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.mainLayout, activatedView)) != null) {
                                missingId = R.id.progressBar;
                                if (((ProgressBar) CommonUtils.findViewByIdRecursive(R.id.progressBar, activatedView)) != null) {
                                    missingId = R.id.next;
                                    // Kept, together with the cross image found earlier, for the
                                    // binding.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.next, activatedView);
                                    if (constraintLayout != null) {
                                        missingId = R.id.scrollView;
                                        if (((ScrollView) CommonUtils.findViewByIdRecursive(R.id.scrollView, activatedView)) != null) {
                                            missingId = R.id.subtitleText;
                                            if (((TextView) CommonUtils.findViewByIdRecursive(R.id.subtitleText, activatedView)) != null) {
                                                missingId = R.id.tickImage;
                                                if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.tickImage, activatedView)) != null) {
                                                    missingId = R.id.tryCard;
                                                    if (((MaterialCardView) CommonUtils.findViewByIdRecursive(R.id.tryCard, activatedView)) != null) {
                                                        // Ten ids are checked, but only the root, the next
                                                        // layout and the cross image reach the binding, in
                                                        // that order, which differs from lookup order, where
                                                        // cross comes first. The root is cast to
                                                        // ConstraintLayout only here, so a root of another
                                                        // class throws ClassCastException after all ten
                                                        // views are found.
                                                        return new ActivatedKeyboardBinding((ConstraintLayout) activatedView, constraintLayout, imageView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns missingId into a package:id/entry string, so the message
                // names the first missing view instead of a bare number.
                throw new NullPointerException("Missing required view with ID: ".concat(activatedView.getResources().getResourceName(missingId)));
            case 4:
                // This branch inflates nothing; it casts the target and hands it to PhUtils.
                CropDetailActivity cropDetailActivity = (CropDetailActivity) this.target;
                int initialIndex = CropDetailActivity.INITIAL_INDEX;
                // The activity and the same string literal are passed on every call.
                PhUtils.INSTANCE.showPremiumOffering(cropDetailActivity, "crop_detail_activity_upgrade_btn");
                // Unit.INSTANCE lets the result fit a Kotlin () -> Unit caller.
                return Unit.INSTANCE;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Inflated the same way as in type 3, so each invoke builds a new, unattached
                // tree.
                View settingsView = settingsActivity.getLayoutInflater().inflate(R.layout.settings, null, false);
                // Each step sets settingsMissingId before its lookup, so the exception below
                // always names the view that was not found.
                int settingsMissingId = R.id.banner;
                // The banner has to exist but is not passed to SettingsBinding.
                if (((PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(R.id.banner, settingsView)) != null) {
                    settingsMissingId = R.id.settingsBack;
                    // For example, with the banner present and settingsBack absent, the chain
                    // stops here with settingsMissingId set to R.id.settingsBack, and the message
                    // names settingsBack.
                    ImageView imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(R.id.settingsBack, settingsView);
                    if (imageView2 != null) {
                        settingsMissingId = R.id.headerIcon;
                        ImageView imageView3 = (ImageView) CommonUtils.findViewByIdRecursive(R.id.headerIcon, settingsView);
                        if (imageView3 != null) {
                            settingsMissingId = R.id.chatStyleRow;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.chatStyleRow, settingsView);
                            if (constraintLayout2 != null) {
                                settingsMissingId = R.id.enableRow;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.enableRow, settingsView);
                                if (constraintLayout3 != null) {
                                    settingsMissingId = R.id.generalSection;
                                    // generalSection is checked but not kept, unlike the rows just
                                    // before and after it.
                                    if (((ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.generalSection, settingsView)) != null) {
                                        settingsMissingId = R.id.feedbackRow;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.feedbackRow, settingsView);
                                        if (constraintLayout4 != null) {
                                            settingsMissingId = R.id.keyboardDefaultRow;
                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.keyboardDefaultRow, settingsView);
                                            if (constraintLayout5 != null) {
                                                settingsMissingId = R.id.languageRow;
                                                // languageRow and themeRow are cast to CardView,
                                                // while the other rows in this stretch are
                                                // ConstraintLayout; if the layout gives either id
                                                // another class, the cast throws ClassCastException
                                                // instead of the missing-view exception.
                                                CardView cardView = (CardView) CommonUtils.findViewByIdRecursive(R.id.languageRow, settingsView);
                                                if (cardView != null) {
                                                    settingsMissingId = R.id.themeRow;
                                                    CardView cardView2 = (CardView) CommonUtils.findViewByIdRecursive(R.id.themeRow, settingsView);
                                                    if (cardView2 != null) {
                                                        settingsMissingId = R.id.keyboardEnabledSwitch;
                                                        // keyboardEnabledSwitch is kept and is passed to the
                                                        // binding right after the two card rows, matching
                                                        // where it is looked up.
                                                        SwitchCompat switchCompat = (SwitchCompat) CommonUtils.findViewByIdRecursive(R.id.keyboardEnabledSwitch, settingsView);
                                                        if (switchCompat != null) {
                                                            settingsMissingId = R.id.chatStyleIcon;
                                                            // chatStyleIcon, enableRowIcon, feedbackIcon and
                                                            // languageIcon are only checked; moreAppsIcon is the
                                                            // one icon in this stretch that is kept.
                                                            if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.chatStyleIcon, settingsView)) != null) {
                                                                settingsMissingId = R.id.enableRowIcon;
                                                                if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.enableRowIcon, settingsView)) != null) {
                                                                    settingsMissingId = R.id.moreAppsIcon;
                                                                    ImageView imageView4 = (ImageView) CommonUtils.findViewByIdRecursive(R.id.moreAppsIcon, settingsView);
                                                                    if (imageView4 != null) {
                                                                        settingsMissingId = R.id.feedbackIcon;
                                                                        if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.feedbackIcon, settingsView)) != null) {
                                                                            settingsMissingId = R.id.languageIcon;
                                                                            if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.languageIcon, settingsView)) != null) {
                                                                                settingsMissingId = R.id.keyboardDefaultSwitch;
                                                                                // The four SwitchCompat lookups run in the order
                                                                                // R.id.keyboardDefaultSwitch, R.id.popupSwitch, R.id.soundSwitch, R.id.vibrationSwitch,
                                                                                // not in ascending id order. They are passed to the
                                                                                // binding in this same order.
                                                                                SwitchCompat switchCompat2 = (SwitchCompat) CommonUtils.findViewByIdRecursive(R.id.keyboardDefaultSwitch, settingsView);
                                                                                if (switchCompat2 != null) {
                                                                                    settingsMissingId = R.id.popupSwitch;
                                                                                    SwitchCompat switchCompat3 = (SwitchCompat) CommonUtils.findViewByIdRecursive(R.id.popupSwitch, settingsView);
                                                                                    if (switchCompat3 != null) {
                                                                                        settingsMissingId = R.id.soundSwitch;
                                                                                        SwitchCompat switchCompat4 = (SwitchCompat) CommonUtils.findViewByIdRecursive(R.id.soundSwitch, settingsView);
                                                                                        if (switchCompat4 != null) {
                                                                                            settingsMissingId = R.id.vibrationSwitch;
                                                                                            SwitchCompat switchCompat5 = (SwitchCompat) CommonUtils.findViewByIdRecursive(R.id.vibrationSwitch, settingsView);
                                                                                            if (switchCompat5 != null) {
                                                                                                // privacyIcon, rateRowIcon and shareRowIcon are
                                                                                                // presence checks only, while privacyRow and rateRow
                                                                                                // are kept for the binding.
                                                                                                settingsMissingId = R.id.privacyIcon;
                                                                                                if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.privacyIcon, settingsView)) != null) {
                                                                                                    settingsMissingId = R.id.privacyRow;
                                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.privacyRow, settingsView);
                                                                                                    if (constraintLayout6 != null) {
                                                                                                        settingsMissingId = R.id.rateRow;
                                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.rateRow, settingsView);
                                                                                                        if (constraintLayout7 != null) {
                                                                                                            settingsMissingId = R.id.rateRowIcon;
                                                                                                            if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.rateRowIcon, settingsView)) != null) {
                                                                                                                settingsMissingId = R.id.shareRowIcon;
                                                                                                                if (((ImageView) CommonUtils.findViewByIdRecursive(R.id.shareRowIcon, settingsView)) != null) {
                                                                                                                    // The seven texts from enableText through tvHeading
                                                                                                                    // are presence checks only; none is passed on.
                                                                                                                    settingsMissingId = R.id.enableText;
                                                                                                                    if (((TextView) CommonUtils.findViewByIdRecursive(R.id.enableText, settingsView)) != null) {
                                                                                                                        settingsMissingId = R.id.defaultText;
                                                                                                                        if (((TextView) CommonUtils.findViewByIdRecursive(R.id.defaultText, settingsView)) != null) {
                                                                                                                            settingsMissingId = R.id.languageText;
                                                                                                                            if (((TextView) CommonUtils.findViewByIdRecursive(R.id.languageText, settingsView)) != null) {
                                                                                                                                settingsMissingId = R.id.themeText;
                                                                                                                                if (((TextView) CommonUtils.findViewByIdRecursive(R.id.themeText, settingsView)) != null) {
                                                                                                                                    settingsMissingId = R.id.chatStyleText;
                                                                                                                                    if (((TextView) CommonUtils.findViewByIdRecursive(R.id.chatStyleText, settingsView)) != null) {
                                                                                                                                        settingsMissingId = R.id.feedbackText;
                                                                                                                                        if (((TextView) CommonUtils.findViewByIdRecursive(R.id.feedbackText, settingsView)) != null) {
                                                                                                                                            settingsMissingId = R.id.tvHeading;
                                                                                                                                            if (((TextView) CommonUtils.findViewByIdRecursive(R.id.tvHeading, settingsView)) != null) {
                                                                                                                                                settingsMissingId = R.id.moreAppsRow;
                                                                                                                                                // moreAppsRow and shareRow are cast to TextView, not
                                                                                                                                                // to the ConstraintLayout used for most other rows,
                                                                                                                                                // and both are kept for the binding.
                                                                                                                                                TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(R.id.moreAppsRow, settingsView);
                                                                                                                                                if (textView2 != null) {
                                                                                                                                                    settingsMissingId = R.id.shareRow;
                                                                                                                                                    TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(R.id.shareRow, settingsView);
                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                        settingsMissingId = R.id.soundText;
                                                                                                                                                        if (((TextView) CommonUtils.findViewByIdRecursive(R.id.soundText, settingsView)) != null) {
                                                                                                                                                            // titleText is the last of 36 lookups; a binding is
                                                                                                                                                            // built only once it is found.
                                                                                                                                                            settingsMissingId = R.id.titleText;
                                                                                                                                                            if (((TextView) CommonUtils.findViewByIdRecursive(R.id.titleText, settingsView)) != null) {
                                                                                                                                                                // The root comes first, then the 18 kept views in
                                                                                                                                                                // the order they were looked up, so 18 of the 36
                                                                                                                                                                // checked views are dropped. The root is cast to
                                                                                                                                                                // ConstraintLayout only here, so a root of another
                                                                                                                                                                // class fails only after every lookup has passed.
                                                                                                                                                                return new SettingsBinding((ConstraintLayout) settingsView, imageView2, imageView3, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, cardView, cardView2, switchCompat, imageView4, switchCompat2, switchCompat3, switchCompat4, switchCompat5, constraintLayout6, constraintLayout7, textView2, textView3);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first null in the chain, with settingsMissingId holding the id of
                // that lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(settingsView.getResources().getResourceName(settingsMissingId)));
        }
        // Reached for any type other than 3, 4 or 5; for example, type 7 gives the message "type
        // 7".
        throw new IllegalArgumentException("type " + this.type);
    }
}
