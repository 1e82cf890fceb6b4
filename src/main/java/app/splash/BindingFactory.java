/*
 * Builds one object from a host activity, chosen by a kind code: a looked-up view, the result of a
 * crop action, or a view binding that is inflated and checked child by child. invoke switches on
 * kind and casts source to the activity type that kind expects, so a mismatched pair fails with
 * ClassCastException. The binding cases inflate a layout with no parent, check each required child
 * in a fixed order, and throw NullPointerException naming the first id that is absent. Nothing is
 * cached, so each call repeats its work.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.chatkeyboardflorishboard.test.CropImageView;
import com.example.chatkeyboardflorishboard.test.CropRunnable;
import com.example.chatkeyboardflorishboard.ui.activity.CropActivity;
import com.example.chatkeyboardflorishboard.ui.activity.NoAttemptsActivity;
import com.example.chatkeyboardflorishboard.ui.activity.AttemptsRewardedActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;
import com.zipoapps.premiumhelper.support.ContactSupportActivity;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import app.callbacks.CropHolder;
import app.databinding.LanguageViews;
import databinding.AttemptsRewardedBinding;
import databinding.NoAttemptsBinding;
import app.keyboard.settings.ExtensionsKt;

import div.binding.CommonUtils;

import hindi.chat.keyboard.util.PhUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.example.chatkeyboardflorishboard.R;

public final class BindingFactory implements Function0<Object> {
    /**
     * Values 0, 2, 5 and 6 have their own cases in invoke; every other value goes to the default
     * branch.
     */
    public final int kind;
    /**
     * Its type must match kind: PHSplashActivity for 0, CropActivity for 2, NoAttemptsActivity for
     * 5, AttemptsRewardedActivity for 6, and ContactSupportActivity for any other kind.
     */
    public final Object source;

    public BindingFactory(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Starts at the id checked second in its branch, so a failure on that check needs no
        // reassignment before the throw.
        int missingId = R.id.close_button;
        Object obj = this.source;
        switch (i) {
            case 0:
                // A lookup that finds nothing returns null, which passes through the cast; a match
                // that is not an ImageView fails the cast.
                return (ImageView) ((PHSplashActivity) obj).findViewById(2131428425);
            case 2:
                CropActivity cropActivity = (CropActivity) obj;
                // Without a network only a toast is shown. With a network but no active purchase,
                // the premium offering is shown with the placement string. The crop starts only
                // when both checks pass.
                if (ExtensionsKt.isNetworkAvailable(cropActivity)) {
                    if (PhUtils.hasActivePurchase()) {
                        LanguageViews binding = cropActivity.getBinding();
                        binding.cropImageView.setCompressQuality(0);
                        CropImageView cropImageView = binding.cropImageView;
                        CropHolder cropHolder = new CropHolder(binding, cropActivity);
                        // Output width and height are set to 0 after the compress quality is set,
                        // so all three values are in place before the runnable is queued.
                        cropImageView.outputX = 0;
                        cropImageView.outputY = 0;
                        // The crop runs on the view's own executor, so invoke returns without
                        // waiting for it.
                        cropImageView.executor.submit(new CropRunnable(cropImageView, cropHolder));
                    } else {
                        PhUtils.INSTANCE.showPremiumOffering(cropActivity, "crop_activity_btn_done");
                    }
                } else {
                    ExtensionsKt.showToast(cropActivity, "please turn on internet");
                }
                // Every kind 2 path ends here, so the caller gets Unit.INSTANCE whether or not a
                // crop was started.
                return Unit.INSTANCE;

            case 5: {
                Activity noAttemptsActivity = (NoAttemptsActivity) obj;
                // With a null parent and attachToRoot false, the returned view is the layout's own
                // top view and is not added to any hierarchy.
                View view = noAttemptsActivity.getLayoutInflater().inflate(R.layout.no_attempts, null, false);
                // The banner is checked first; if it is absent, the else branch records its id for
                // the error message.
                if ((PhShimmerBannerAdView) CommonUtils.findChildViewById(R.id.banner, view) != null) {
                    ImageView image = (ImageView) CommonUtils.findChildViewById(R.id.close_button, view);
                    if (image != null) {
                        // From here, each step sets missingId to the id it is about to check, so a
                        // failed lookup leaves that id recorded when control drops out of the
                        // nesting. For example, if no_attempts_icon_b is absent, missingId was set
                        // just before that check, no later assignment runs, and the message names
                        // no_attempts_icon_b.
                        missingId = R.id.also_guideline;
                        if ((Guideline) CommonUtils.findChildViewById(R.id.also_guideline, view) != null) {
                            missingId = R.id.no_attempts_icon_a;
                            if ((ImageView) CommonUtils.findChildViewById(R.id.no_attempts_icon_a, view) != null) {
                                missingId = R.id.no_attempts_icon_b;
                                if ((ImageView) CommonUtils.findChildViewById(R.id.no_attempts_icon_b, view) != null) {
                                    // The inflated root is cast to ConstraintLayout; if the
                                    // layout's top view has another type, this cast throws
                                    // ClassCastException before the remaining checks.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.no_attempts_progress;
                                    if ((ProgressBar) CommonUtils.findChildViewById(R.id.no_attempts_progress, view) != null) {
                                        missingId = R.id.no_attempts_loading;
                                        ConstraintLayout firstLayout = (ConstraintLayout) CommonUtils.findChildViewById(R.id.no_attempts_loading, view);
                                        if (firstLayout != null) {
                                            missingId = R.id.no_attempts_secondary;
                                            ConstraintLayout secondLayout = (ConstraintLayout) CommonUtils.findChildViewById(R.id.no_attempts_secondary, view);
                                            if (secondLayout != null) {
                                                missingId = R.id.next;
                                                ScrollView scrollView = (ScrollView) CommonUtils.findChildViewById(R.id.next, view);
                                                if (scrollView != null) {
                                                    missingId = R.id.no_attempts_text_a;
                                                    if ((TextView) CommonUtils.findChildViewById(R.id.no_attempts_text_a, view) != null) {
                                                        missingId = R.id.no_attempts_text_b;
                                                        if ((TextView) CommonUtils.findChildViewById(R.id.no_attempts_text_b, view) != null) {
                                                            missingId = R.id.reward_count_text;
                                                            TextView text = (TextView) CommonUtils.findChildViewById(R.id.reward_count_text, view);
                                                            if (text != null) {
                                                                missingId = R.id.no_attempts_text_c;
                                                                if ((TextView) CommonUtils.findChildViewById(R.id.no_attempts_text_c, view) != null) {
                                                                    missingId = R.id.watch_ad_button;
                                                                    ConstraintLayout thirdLayout = (ConstraintLayout) CommonUtils.findChildViewById(R.id.watch_ad_button,
                                                                            view);
                                                                    if (thirdLayout != null) {
                                                                        // This is reached only after all fourteen lookups
                                                                        // succeed. The binding keeps the root and six of the
                                                                        // children; the rest must only be present.
                                                                        return new NoAttemptsBinding(root, image, firstLayout,
                                                                                secondLayout, scrollView, text, thirdLayout);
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
                } else {
                    missingId = R.id.banner;
                }
                // getResourceName turns the recorded integer id into a readable resource name, and
                // the branch ends by throwing rather than returning null.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                Activity rewardedActivity = (AttemptsRewardedActivity) obj;
                View view = rewardedActivity.getLayoutInflater().inflate(R.layout.attempts_rewarded, null, false);
                // checkedId tracks the child being checked and is copied into missingId only on
                // failure. In this layout rewarded_text is checked first, before the banner.
                int checkedId = R.id.rewarded_text;
                if ((TextView) CommonUtils.findChildViewById(R.id.rewarded_text, view) != null) {
                    if ((PhShimmerBannerAdView) CommonUtils.findChildViewById(R.id.banner, view) == null) {
                        // The order here is rewarded_text, banner, close_button, then the two
                        // icons. A missing close_button leaves missingId at its starting value.
                        missingId = R.id.banner;
                    } else {
                        ImageView image = (ImageView) CommonUtils.findChildViewById(R.id.close_button, view);
                        if (image != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            checkedId = R.id.rewarded_icon_a;
                            if ((ImageView) CommonUtils.findChildViewById(R.id.rewarded_icon_a, view) != null) {
                                checkedId = R.id.rewarded_icon_b;
                                if ((ImageView) CommonUtils.findChildViewById(R.id.rewarded_icon_b, view) != null) {
                                    // Only the root and the close button are kept in the binding.
                                    return new AttemptsRewardedBinding(root, image);
                                }
                            }
                            // Reached when either icon is absent. For example, if only the second
                            // icon is missing, checkedId holds rewarded_icon_b.
                            missingId = checkedId;
                        }
                    }
                } else {
                    missingId = checkedId;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Returns the toolbar found under a fixed numeric id, or null if the activity has
                // no view with that id.
                AppCompatActivity supportActivity = (ContactSupportActivity) obj;
                return (MaterialToolbar) supportActivity.findViewById(2131428813);
        }
    }
}
