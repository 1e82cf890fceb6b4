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

/**
 * Function0 that runs one of several unrelated actions, chosen by type. Each branch casts target
 * to the class that branch expects, so a target that does not match its type fails with
 * ClassCastException only when invoke runs. Types other than 3 to 5 throw IllegalArgumentException.
 */
public final class ViewBindingProvider implements Function0 {
    public final Object target;
    public final int type;

    /**
     * Stores both values as given with no check. A mismatch between target and type surfaces only
     * in invoke.
     */
    public ViewBindingProvider(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Returns a view, a binding or Unit, depending on type. A Function0 must return something, so
     * branches that only perform an action return Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 3:
                ActivatedKeyboardActivity activatedKeyboardActivity = (ActivatedKeyboardActivity) this.target;
                int defaultValue = ActivatedKeyboardActivity.DEFAULT_VALUE;
                // Inflated with no parent and attachToRoot false, so the returned view is the
                // layout root itself. That root is cast to ConstraintLayout below, so the root of
                // this layout must stay a ConstraintLayout.
                View activatedView = activatedKeyboardActivity.getLayoutInflater().inflate(2131623964, null, false);
                // Tracks the id of the view being looked up, reported if it is missing
                int missingId = 2131427419;
                // Lookups run in a fixed order, and the first null ends the chain with missingId
                // set to that id. For example, if the first two views are found but 2131427523 is
                // not, the message names 2131427523. When several views are missing, only the
                // first in this order is reported.
                if (((TextView) CommonUtils.findViewByIdRecursive(2131427419, activatedView)) != null) {
                    missingId = 2131427518;
                    ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(2131427518, activatedView);
                    if (imageView != null) {
                        missingId = 2131427523;
                        // Several views here are only checked for presence and never passed to the
                        // binding. Removing any of them from the layout still makes this branch
                        // throw.
                        if (((PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(2131427523, activatedView)) != null) {
                            missingId = 2131428218;
                            if (((ConstraintLayout) CommonUtils.findViewByIdRecursive(2131428218, activatedView)) != null) {
                                missingId = 2131428467;
                                if (((ProgressBar) CommonUtils.findViewByIdRecursive(2131428467, activatedView)) != null) {
                                    missingId = 2131428599;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131428599, activatedView);
                                    if (constraintLayout != null) {
                                        missingId = 2131428600;
                                        if (((ScrollView) CommonUtils.findViewByIdRecursive(2131428600, activatedView)) != null) {
                                            missingId = 2131428727;
                                            if (((TextView) CommonUtils.findViewByIdRecursive(2131428727, activatedView)) != null) {
                                                missingId = 2131428803;
                                                if (((ImageView) CommonUtils.findViewByIdRecursive(2131428803, activatedView)) != null) {
                                                    missingId = 2131428860;
                                                    if (((MaterialCardView) CommonUtils.findViewByIdRecursive(2131428860, activatedView)) != null) {
                                                        // Only the root, one ConstraintLayout and one
                                                        // ImageView reach the binding. The other lookups
                                                        // serve only to make inflation fail early.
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
                // Reached only after a lookup returned null. getResourceName turns the id into its
                // package:type/entry name, and throws Resources.NotFoundException instead if the
                // id is not a known resource.
                throw new NullPointerException("Missing required view with ID: ".concat(activatedView.getResources().getResourceName(missingId)));
            case 4:
                CropDetailActivity cropDetailActivity = (CropDetailActivity) this.target;
                int initialIndex = CropDetailActivity.INITIAL_INDEX;
                // The fixed string is the only thing that tells showPremiumOffering which call
                // site this is. The branch returns Unit afterwards.
                PhUtils.INSTANCE.showPremiumOffering(cropDetailActivity, "crop_detail_activity_upgrade_btn");
                return Unit.INSTANCE;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Same pattern as type 3: inflate without a parent, check every listed id, and
                // fail with the first missing one.
                View settingsView = settingsActivity.getLayoutInflater().inflate(2131623990, null, false);
                // Starts at the first id looked up, so a missing first view is reported correctly.
                // After that it is updated before each lookup.
                int settingsMissingId = 2131427523;
                if (((PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(2131427523, settingsView)) != null) {
                    settingsMissingId = 2131427561;
                    ImageView imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(2131427561, settingsView);
                    if (imageView2 != null) {
                        settingsMissingId = 2131427562;
                        ImageView imageView3 = (ImageView) CommonUtils.findViewByIdRecursive(2131427562, settingsView);
                        if (imageView3 != null) {
                            settingsMissingId = 2131427597;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131427597, settingsView);
                            if (constraintLayout2 != null) {
                                settingsMissingId = 2131427615;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131427615, settingsView);
                                if (constraintLayout3 != null) {
                                    settingsMissingId = 2131427663;
                                    if (((ConstraintLayout) CommonUtils.findViewByIdRecursive(2131427663, settingsView)) != null) {
                                        settingsMissingId = 2131427676;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131427676, settingsView);
                                        if (constraintLayout4 != null) {
                                            settingsMissingId = 2131427677;
                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131427677, settingsView);
                                            if (constraintLayout5 != null) {
                                                settingsMissingId = 2131427679;
                                                CardView cardView = (CardView) CommonUtils.findViewByIdRecursive(2131427679, settingsView);
                                                if (cardView != null) {
                                                    settingsMissingId = 2131427680;
                                                    CardView cardView2 = (CardView) CommonUtils.findViewByIdRecursive(2131427680, settingsView);
                                                    if (cardView2 != null) {
                                                        settingsMissingId = 2131427859;
                                                        SwitchCompat switchCompat = (SwitchCompat) CommonUtils.findViewByIdRecursive(2131427859, settingsView);
                                                        if (switchCompat != null) {
                                                            settingsMissingId = 2131427935;
                                                            if (((ImageView) CommonUtils.findViewByIdRecursive(2131427935, settingsView)) != null) {
                                                                settingsMissingId = 2131428004;
                                                                if (((ImageView) CommonUtils.findViewByIdRecursive(2131428004, settingsView)) != null) {
                                                                    settingsMissingId = 2131428054;
                                                                    ImageView imageView4 = (ImageView) CommonUtils.findViewByIdRecursive(2131428054, settingsView);
                                                                    if (imageView4 != null) {
                                                                        settingsMissingId = 2131428125;
                                                                        if (((ImageView) CommonUtils.findViewByIdRecursive(2131428125, settingsView)) != null) {
                                                                            settingsMissingId = 2131428126;
                                                                            if (((ImageView) CommonUtils.findViewByIdRecursive(2131428126, settingsView)) != null) {
                                                                                settingsMissingId = 2131428131;
                                                                                // The four SwitchCompat lookups run in the order
                                                                                // 2131428131, 2131428132, 2131428129, 2131428130,
                                                                                // not in ascending id order. They are passed to the
                                                                                // binding in this same order.
                                                                                SwitchCompat switchCompat2 = (SwitchCompat) CommonUtils.findViewByIdRecursive(2131428131, settingsView);
                                                                                if (switchCompat2 != null) {
                                                                                    settingsMissingId = 2131428132;
                                                                                    SwitchCompat switchCompat3 = (SwitchCompat) CommonUtils.findViewByIdRecursive(2131428132, settingsView);
                                                                                    if (switchCompat3 != null) {
                                                                                        settingsMissingId = 2131428129;
                                                                                        SwitchCompat switchCompat4 = (SwitchCompat) CommonUtils.findViewByIdRecursive(2131428129, settingsView);
                                                                                        if (switchCompat4 != null) {
                                                                                            settingsMissingId = 2131428130;
                                                                                            SwitchCompat switchCompat5 = (SwitchCompat) CommonUtils.findViewByIdRecursive(2131428130, settingsView);
                                                                                            if (switchCompat5 != null) {
                                                                                                settingsMissingId = 2131428151;
                                                                                                if (((ImageView) CommonUtils.findViewByIdRecursive(2131428151, settingsView)) != null) {
                                                                                                    settingsMissingId = 2131428164;
                                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131428164, settingsView);
                                                                                                    if (constraintLayout6 != null) {
                                                                                                        settingsMissingId = 2131428165;
                                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131428165, settingsView);
                                                                                                        if (constraintLayout7 != null) {
                                                                                                            settingsMissingId = 2131428447;
                                                                                                            if (((ImageView) CommonUtils.findViewByIdRecursive(2131428447, settingsView)) != null) {
                                                                                                                settingsMissingId = 2131428560;
                                                                                                                if (((ImageView) CommonUtils.findViewByIdRecursive(2131428560, settingsView)) != null) {
                                                                                                                    settingsMissingId = 2131428900;
                                                                                                                    if (((TextView) CommonUtils.findViewByIdRecursive(2131428900, settingsView)) != null) {
                                                                                                                        settingsMissingId = 2131428901;
                                                                                                                        if (((TextView) CommonUtils.findViewByIdRecursive(2131428901, settingsView)) != null) {
                                                                                                                            settingsMissingId = 2131428919;
                                                                                                                            if (((TextView) CommonUtils.findViewByIdRecursive(2131428919, settingsView)) != null) {
                                                                                                                                settingsMissingId = 2131428932;
                                                                                                                                if (((TextView) CommonUtils.findViewByIdRecursive(2131428932, settingsView)) != null) {
                                                                                                                                    settingsMissingId = 2131428933;
                                                                                                                                    if (((TextView) CommonUtils.findViewByIdRecursive(2131428933, settingsView)) != null) {
                                                                                                                                        settingsMissingId = 2131428934;
                                                                                                                                        if (((TextView) CommonUtils.findViewByIdRecursive(2131428934, settingsView)) != null) {
                                                                                                                                            // This id is checked after larger ones. Lookup order
                                                                                                                                            // affects only which id gets reported when more than
                                                                                                                                            // one view is missing.
                                                                                                                                            settingsMissingId = 2131428872;
                                                                                                                                            if (((TextView) CommonUtils.findViewByIdRecursive(2131428872, settingsView)) != null) {
                                                                                                                                                settingsMissingId = 2131428960;
                                                                                                                                                TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(2131428960, settingsView);
                                                                                                                                                if (textView2 != null) {
                                                                                                                                                    settingsMissingId = 2131428983;
                                                                                                                                                    TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(2131428983, settingsView);
                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                        settingsMissingId = 2131429003;
                                                                                                                                                        if (((TextView) CommonUtils.findViewByIdRecursive(2131429003, settingsView)) != null) {
                                                                                                                                                            settingsMissingId = 2131428892;
                                                                                                                                                            if (((TextView) CommonUtils.findViewByIdRecursive(2131428892, settingsView)) != null) {
                                                                                                                                                                // Eighteen child views follow the root, in
                                                                                                                                                                // constructor parameter order. Several share a type
                                                                                                                                                                // (four SwitchCompat, six ConstraintLayout, two
                                                                                                                                                                // CardView, three ImageView, two TextView), so
                                                                                                                                                                // swapping two of them still compiles but wires the
                                                                                                                                                                // wrong views.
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
                // Reached only when some lookup in the chain returned null. settingsMissingId then
                // holds the id of that first failed lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(settingsView.getResources().getResourceName(settingsMissingId)));
        }
        throw new IllegalArgumentException("type " + this.type);
    }
}
