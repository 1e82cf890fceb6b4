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

/**
 * Builds one value per kind. The kind picks the branch and fixes which type source must be; a
 * mismatched pairing fails with ClassCastException only when invoke runs.
 */
public final class BindingFactory implements Function0<Object> {
    public final int kind;
    public final Object source;

    /**
     * source is not checked here; it is cast inside invoke for the branch that kind selects.
     */
    public BindingFactory(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Starts at the id checked second in its branch, so a failure on that check needs no
        // reassignment before the throw.
        int missingId = 2131427756;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Looks in the activity's current content, so this returns null if the view is not
                // present there.
                return (ImageView) ((PHSplashActivity) obj).findViewById(2131428425);
            // The crop runs only with a network and an active purchase. Otherwise the premium
            // offering or a toast is shown instead. Every path returns UnitValue.
            case 2:
                CropActivity cropActivity = (CropActivity) obj;
                if (ExtensionsKt.isNetworkAvailable(cropActivity)) {
                    if (PhUtils.hasActivePurchase()) {
                        LanguageViews binding = cropActivity.getBinding();
                        // Quality and both output sizes are set before the task is submitted, so
                        // they are in place before the executor can run it.
                        binding.cropImageView.setCompressQuality(0);
                        CropImageView cropImageView = binding.cropImageView;
                        CropHolder cropHolder = new CropHolder(binding, cropActivity);
                        cropImageView.outputX = 0;
                        cropImageView.outputY = 0;
                        // The crop runs on the view's executor, not the calling thread, and
                        // cropHolder is handed to that task.
                        cropImageView.executor.submit(new CropRunnable(cropImageView, cropHolder));
                    } else {
                        // The string is passed as the placement label for this offering.
                        PhUtils.INSTANCE.showPremiumOffering(cropActivity, "crop_activity_btn_done");
                    }
                } else {
                    ExtensionsKt.showToast(cropActivity, "please turn on internet");
                }
                return Unit.INSTANCE;

            case 5: {
                Activity noAttemptsActivity = (NoAttemptsActivity) obj;
                // Same pattern as kind 3: missingId names the check that is about to run, so a
                // failure reports the first missing view.
                View view = noAttemptsActivity.getLayoutInflater().inflate(2131623982, null, false);
                // The banner is checked first. The image after it uses missingId's initial value,
                // so a missing image needs no reassignment.
                if ((PhShimmerBannerAdView) CommonUtils.findChildViewById(2131427523, view) != null) {
                    ImageView image = (ImageView) CommonUtils.findChildViewById(2131427756, view);
                    if (image != null) {
                        missingId = 2131427947;
                        if ((Guideline) CommonUtils.findChildViewById(2131427947, view) != null) {
                            missingId = 2131428077;
                            if ((ImageView) CommonUtils.findChildViewById(2131428077, view) != null) {
                                missingId = 2131428094;
                                if ((ImageView) CommonUtils.findChildViewById(2131428094, view) != null) {
                                    // Cast after the first four checks pass; a
                                    // non-ConstraintLayout root throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = 2131428414;
                                    if ((ProgressBar) CommonUtils.findChildViewById(2131428414, view) != null) {
                                        missingId = 2131428448;
                                        ConstraintLayout firstLayout = (ConstraintLayout) CommonUtils.findChildViewById(2131428448, view);
                                        if (firstLayout != null) {
                                            missingId = 2131428474;
                                            ConstraintLayout secondLayout = (ConstraintLayout) CommonUtils.findChildViewById(2131428474, view);
                                            if (secondLayout != null) {
                                                missingId = 2131428599;
                                                ScrollView scrollView = (ScrollView) CommonUtils.findChildViewById(2131428599, view);
                                                if (scrollView != null) {
                                                    missingId = 2131428964;
                                                    if ((TextView) CommonUtils.findChildViewById(2131428964, view) != null) {
                                                        missingId = 2131428979;
                                                        if ((TextView) CommonUtils.findChildViewById(2131428979, view) != null) {
                                                            missingId = 2131429019;
                                                            TextView text = (TextView) CommonUtils.findChildViewById(2131429019, view);
                                                            if (text != null) {
                                                                missingId = 2131429038;
                                                                if ((TextView) CommonUtils.findChildViewById(2131429038, view) != null) {
                                                                    missingId = 2131429068;
                                                                    ConstraintLayout thirdLayout = (ConstraintLayout) CommonUtils.findChildViewById(2131429068,
                                                                            view);
                                                                    if (thirdLayout != null) {
                                                                        // The binding keeps seven views; the others are
                                                                        // checked only for presence.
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
                    missingId = 2131427523;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                Activity rewardedActivity = (AttemptsRewardedActivity) obj;
                View view = rewardedActivity.getLayoutInflater().inflate(2131623966, null, false);
                // checkedId tracks the first check and the last two, and it is copied into
                // missingId when one of them fails. The binding keeps only the root and the image.
                int checkedId = 2131427503;
                if ((TextView) CommonUtils.findChildViewById(2131427503, view) != null) {
                    // A missing banner sets missingId directly, because checkedId still holds the
                    // text id.
                    if ((PhShimmerBannerAdView) CommonUtils.findChildViewById(2131427523, view) == null) {
                        missingId = 2131427523;
                    } else {
                        ImageView image = (ImageView) CommonUtils.findChildViewById(2131427756, view);
                        if (image != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            checkedId = 2131428593;
                            if ((ImageView) CommonUtils.findChildViewById(2131428593, view) != null) {
                                checkedId = 2131428594;
                                if ((ImageView) CommonUtils.findChildViewById(2131428594, view) != null) {
                                    return new AttemptsRewardedBinding(root, image);
                                }
                            }
                            // Either trailing image was missing, and checkedId names the one that
                            // failed.
                            missingId = checkedId;
                        }
                    }
                } else {
                    // The first text view was missing.
                    missingId = checkedId;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Every kind not listed above, including negative kinds, lands here and requires a
                // ContactSupportActivity.
                AppCompatActivity supportActivity = (ContactSupportActivity) obj;
                return (MaterialToolbar) supportActivity.findViewById(2131428813);
        }
    }
}
