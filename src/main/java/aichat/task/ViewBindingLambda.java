/*
 * Runs one of three no-argument actions, chosen by kind, on a single target object. Kind 0 starts
 * a language-update coroutine on a LanguageFragment's lifecycle scope, and kind 1 shows a no-flash
 * toast from a CameraActivity. Kind 2 inflates a CropActivity layout and builds a LanguageViews
 * holder from it after checking that each required child is present. The result is Unit for kinds
 * 0 and 1 and the holder for kind 2; any other kind, or a missing child, throws.
 */
package aichat.task;

import app.databinding.LanguageViews;

import div.binding.CommonUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.chatkeyboardflorishboard.aichat.fragment.LanguageFragment;
import com.example.chatkeyboardflorishboard.test.CropImageView;
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity;
import com.example.chatkeyboardflorishboard.ui.activity.CropActivity;
import com.ortiz.touchview.TouchImageView;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

import app.keyboard.settings.ExtensionsKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Returns Object because the cases return different types; a caller that expects LanguageViews
 * must use kind 2.
 */
public final class ViewBindingLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    /**
     * Takes the target before the kind, the reverse of the other listeners in this package.
     */
    public ViewBindingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast per case, so passing the wrong type for a kind fails with
        // ClassCastException when invoke runs.
        Object value = this.target;
        switch(this.kind) {
            case 0: {
                LanguageFragment fragment = (LanguageFragment)value;
                // launch returns at once. The delayed update runs later on the main dispatcher
                // within the fragment's lifecycle scope, so invoke does not wait for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> fragment.delayedLanguageUpdate(continuation));
                return Unit.INSTANCE;
            }
            // Kind 1 needs a CameraActivity target.
            case 1: {
                int defaultValue = CameraActivity.DEFAULT_VALUE;
                // Only shows the toast; no state of the activity is changed.
                ExtensionsKt.showToast(((CameraActivity)value), "No Flash Light Available");
                return Unit.INSTANCE;
            }
            // Kind 2 needs a CropActivity target, whose layout inflater is used.
            case 2: {
                int resultNone = CropActivity.RESULT_NONE;
                // The layout is inflated with a null parent and attachToRoot false, so the
                // returned view is the layout's own root and is not added to any hierarchy here.
                View view = ((CropActivity)value).getLayoutInflater().inflate(0x7F0E0023, null, false);
                // missingId always holds the id of the lookup about to run, so the exception at
                // the end names the first child that came back null. For example, if 0x7F0B00BC is
                // found but 0x7F0B00C3 is not, missingId is 0x7F0B00C3 when the chain stops.
                int missingId = 0x7F0B00BC;
                // Twenty-six lookups run in a fixed order, each only after the previous one
                // succeeded. The order is not ascending by id (0x7F0B02DD comes before 0x7F0B02D7,
                // and 0x7F0B0555 before 0x7F0B0553), and that order decides which id is reported
                // when several are absent.
                ImageView firstImage = (ImageView)CommonUtils.findChildViewById(0x7F0B00BC, view);
                if(firstImage != null) {
                    missingId = 0x7F0B00C3;
                    // The results of presence-only checks such as this one are not stored, but
                    // they still stop the build with the missing-view exception if the child is
                    // absent.
                    if(((PhShimmerBannerAdView)CommonUtils.findChildViewById(0x7F0B00C3, view)) != null) {
                        missingId = 0x7F0B012A;
                        if(((ImageView)CommonUtils.findChildViewById(0x7F0B012A, view)) != null) {
                            missingId = 0x7F0B0192;
                            // Found views that the holder needs are kept in locals such as
                            // firstLayout; these 13 children plus the root make up the 14
                            // constructor arguments.
                            ConstraintLayout firstLayout = (ConstraintLayout)CommonUtils.findChildViewById(0x7F0B0192, view);
                            if(firstLayout != null) {
                                missingId = 0x7F0B019A;
                                if(((ImageView)CommonUtils.findChildViewById(0x7F0B019A, view)) != null) {
                                    missingId = 0x7F0B01AA;
                                    ImageView secondImage = (ImageView)CommonUtils.findChildViewById(0x7F0B01AA, view);
                                    if(secondImage != null) {
                                        missingId = 0x7F0B01F4;
                                        if(((ImageView)CommonUtils.findChildViewById(0x7F0B01F4, view)) != null) {
                                            missingId = 0x7F0B02D4;
                                            if(((ImageView)CommonUtils.findChildViewById(0x7F0B02D4, view)) != null) {
                                                missingId = 0x7F0B02DD;
                                                // The crop view is cast to CropImageView, so a child
                                                // of another type at this id fails the cast rather
                                                // than the null check.
                                                CropImageView cropImageView = (CropImageView)CommonUtils.findChildViewById(0x7F0B02DD, view);
                                                if(cropImageView != null) {
                                                    missingId = 0x7F0B02D7;
                                                    if(((TouchImageView)CommonUtils.findChildViewById(0x7F0B02D7, view)) != null) {
                                                        missingId = 0x7F0B02DE;
                                                        if(((TouchImageView)CommonUtils.findChildViewById(0x7F0B02DE, view)) != null) {
                                                            missingId = 0x7F0B034A;
                                                            if(((ImageView)CommonUtils.findChildViewById(0x7F0B034A, view)) != null) {
                                                                missingId = 0x7F0B034B;
                                                                ConstraintLayout secondLayout = (ConstraintLayout)CommonUtils.findChildViewById(0x7F0B034B, view);
                                                                if(secondLayout != null) {
                                                                    missingId = 0x7F0B0357;
                                                                    ConstraintLayout thirdLayout = (ConstraintLayout)CommonUtils.findChildViewById(0x7F0B0357, view);
                                                                    if(thirdLayout != null) {
                                                                        missingId = 0x7F0B036F;
                                                                        if(((ProgressBar)CommonUtils.findChildViewById(0x7F0B036F, view)) != null) {
                                                                            missingId = 0x7F0B037B;
                                                                            if(((ConstraintLayout)CommonUtils.findChildViewById(0x7F0B037B, view)) != null) {
                                                                                // The root is cast only here, after 16 lookups have
                                                                                // succeeded. A root that is not a ConstraintLayout
                                                                                // throws ClassCastException, not the missing-view
                                                                                // exception.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                                                missingId = 0x7F0B0477;
                                                                                if(((ProgressBar)CommonUtils.findChildViewById(0x7F0B0477, view)) != null) {
                                                                                    missingId = 0x7F0B0478;
                                                                                    // progressBar holds 0x7F0B0478; the ProgressBar at
                                                                                    // 0x7F0B0477, looked up just before it, is only
                                                                                    // checked for presence.
                                                                                    ProgressBar progressBar = (ProgressBar)CommonUtils.findChildViewById(0x7F0B0478, view);
                                                                                    if(progressBar != null) {
                                                                                        missingId = 0x7F0B04C0;
                                                                                        if(((ImageView)CommonUtils.findChildViewById(0x7F0B04C0, view)) != null) {
                                                                                            missingId = 0x7F0B04ED;
                                                                                            if(((ConstraintLayout)CommonUtils.findChildViewById(0x7F0B04ED, view)) != null) {
                                                                                                missingId = 0x7F0B0555;
                                                                                                LinearLayout spinnerLayout = (LinearLayout)CommonUtils.findChildViewById(0x7F0B0555, view);
                                                                                                if(spinnerLayout != null) {
                                                                                                    missingId = 0x7F0B0553;
                                                                                                    // Both spinners are required and kept, and the
                                                                                                    // LinearLayout at 0x7F0B0555 is looked up before
                                                                                                    // them.
                                                                                                    Spinner firstSpinner = (Spinner)CommonUtils.findChildViewById(0x7F0B0553, view);
                                                                                                    if(firstSpinner != null) {
                                                                                                        missingId = 0x7F0B0554;
                                                                                                        Spinner secondSpinner = (Spinner)CommonUtils.findChildViewById(0x7F0B0554, view);
                                                                                                        if(secondSpinner != null) {
                                                                                                            missingId = 0x7F0B0594;
                                                                                                            LinearLayout linearLayout = (LinearLayout)CommonUtils.findChildViewById(0x7F0B0594, view);
                                                                                                            if(linearLayout != null) {
                                                                                                                missingId = 0x7F0B061D;
                                                                                                                // The two text views are the last lookups; once both
                                                                                                                // are found, the chain cannot throw.
                                                                                                                TextView firstText = (TextView)CommonUtils.findChildViewById(0x7F0B061D, view);
                                                                                                                if(firstText != null) {
                                                                                                                    missingId = 0x7F0B0623;
                                                                                                                    TextView secondText = (TextView)CommonUtils.findChildViewById(0x7F0B0623, view);
                                                                                                                    if(secondText != null) {
                                                                                                                        // Same-typed arguments, such as the two spinners,
                                                                                                                        // the two texts or the three ConstraintLayouts, are
                                                                                                                        // told apart only by position, so swapping them here
                                                                                                                        // would compile but bind the wrong views.
                                                                                                                        return new LanguageViews(rootLayout, firstImage, firstLayout, secondImage, cropImageView, secondLayout, thirdLayout, progressBar, spinnerLayout, firstSpinner, secondSpinner, linearLayout, firstText, secondText);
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
                // Reached only when some lookup returned null. getResourceName turns missingId
                // into its resource name for the message, and itself throws if the id is unknown
                // to the view's resources.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
            }
        }
        // Kinds 0 and 1 return, and kind 2 returns or throws inside its case, so only kinds other
        // than 0, 1 and 2 reach this throw.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
