/*
 * Builds or supplies an object on demand as a Kotlin Function0, and type, fixed at construction,
 * picks the branch. Types 3 and 5 inflate an activity's layout with no parent and check a fixed
 * list of view ids one by one. They then return a binding that holds the root and some of the
 * found views, and a missing view throws NullPointerException naming it. Type 1 returns target as
 * given, and every other type runs an action on a ChatBotView and returns Unit.INSTANCE. Nothing
 * is cached, so each invoke of a layout branch inflates a fresh view tree.
 */
package app.splash;

import div.binding.CommonUtils;

import app.databinding.AlsoLikeBinding;
import databinding.LanguageBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity;
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

import hindi.chat.keyboard.update.keyboardUi.ChatBotView;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.example.chatkeyboardflorishboard.R;

/**
 * Same dispatch scheme as ViewBindingProvider, with types 1, 3 and 5. Any other value goes to the
 * ChatBotView branch, which casts target accordingly. Types 0, 2, 4, 6 and 7, which no file
 * constructs, are left out: they read PHSplashActivity's insides or classes and binding fields
 * of another build (PopupSet, HostActivity, KeyboardItem, CropDetailBinding.overlayView).
 */
public final class ListBindingProvider implements Function0 {
    /**
     * Read by every branch of invoke; its class has to match the cast in the branch that type
     * selects.
     */
    public final Object target;
    public final int type;

    /**
     * Both values are stored unchecked, so a target that does not fit its type shows up only as a
     * ClassCastException inside invoke.
     */
    public ListBindingProvider(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The result type differs per branch (the target, a binding or Unit.INSTANCE), so each
        // caller must cast the Object it gets to what its own type yields.
        switch (this.type) {
            // Returns target unchanged, so this provider acts as a constant supplier of the object
            // it was built with.
            case 1:
                return this.target;
            case 3:
                AlsoLikeActivity alsoLikeActivity = (AlsoLikeActivity) this.target;
                // A null parent with attachToRoot false returns the layout's own top view,
                // detached from any window, and that view later becomes the binding root.
                View alsoLikeView = alsoLikeActivity.getLayoutInflater().inflate(R.layout.activity_also_like, null, false);
                // Tracks the id of the view being looked up, reported if it is missing
                int missingId = R.id.cross;
                ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(R.id.cross, alsoLikeView);
                if (imageView != null) {
                    missingId = R.id.banner;
                    // The banner and the guideline below are only checked for presence; neither is
                    // handed to AlsoLikeBinding.
                    if (((PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(R.id.banner, alsoLikeView)) != null) {
                        missingId = R.id.also_guideline;
                        if (((Guideline) CommonUtils.findViewByIdRecursive(R.id.also_guideline, alsoLikeView)) != null) {
                            // The root is cast only after the first three lookups succeed, so a
                            // root that is not a ConstraintLayout throws ClassCastException here
                            // rather than the missing-view exception.
                            ConstraintLayout constraintLayout = (ConstraintLayout) alsoLikeView;
                            missingId = R.id.also_loading;
                            ProgressBar progressBar = (ProgressBar) CommonUtils.findViewByIdRecursive(R.id.also_loading, alsoLikeView);
                            if (progressBar != null) {
                                missingId = R.id.also_recycler;
                                RecyclerView recyclerView = (RecyclerView) CommonUtils.findViewByIdRecursive(R.id.also_recycler, alsoLikeView);
                                if (recyclerView != null) {
                                    missingId = R.id.titleText;
                                    if (((TextView) CommonUtils.findViewByIdRecursive(R.id.titleText, alsoLikeView)) != null) {
                                        // Six ids are checked but the binding gets four views: the
                                        // root, the cross image, the progress bar and the
                                        // recycler; titleText has to exist yet is not kept.
                                        return new AlsoLikeBinding(constraintLayout, imageView, progressBar, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first null lookup, with missingId holding that lookup's id, which
                // getResourceName turns into a package:id/entry name. For example, with cross and
                // banner present but also_guideline absent, the message names also_guideline.
                throw new NullPointerException("Missing required view with ID: ".concat(alsoLikeView.getResources().getResourceName(missingId)));
            case 5:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                View languageView = languageActivity.getLayoutInflater().inflate(R.layout.activity_language, null, false);
                // Same chain as type 3, except that banner is looked up first and, unlike there,
                // is passed to the binding.
                int languageMissingId = R.id.banner;
                PhShimmerBannerAdView phShimmerBannerAdView = (PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(R.id.banner, languageView);
                if (phShimmerBannerAdView != null) {
                    languageMissingId = R.id.back_image;
                    ImageView imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(R.id.back_image, languageView);
                    if (imageView2 != null) {
                        languageMissingId = R.id.done_button;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.done_button, languageView);
                        if (constraintLayout2 != null) {
                            languageMissingId = R.id.next_intro_button;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(R.id.next_intro_button, languageView);
                            if (constraintLayout3 != null) {
                                // As in type 3, the root cast comes mid-chain, after
                                // next_intro_button is found, so a root of another class fails
                                // here with ClassCastException.
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) languageView;
                                languageMissingId = R.id.recycler_view;
                                RecyclerView recyclerView2 = (RecyclerView) CommonUtils.findViewByIdRecursive(R.id.recycler_view, languageView);
                                if (recyclerView2 != null) {
                                    // The remaining six lookups use numeric ids instead of R.id
                                    // names; each is cast and checked for null only, and none
                                    // reaches LanguageBinding.
                                    languageMissingId = 2131428800;
                                    if (((ImageView) CommonUtils.findViewByIdRecursive(2131428800, languageView)) != null) {
                                        languageMissingId = 2131428802;
                                        if (((ImageView) CommonUtils.findViewByIdRecursive(2131428802, languageView)) != null) {
                                            languageMissingId = 2131428922;
                                            if (((TextView) CommonUtils.findViewByIdRecursive(2131428922, languageView)) != null) {
                                                languageMissingId = 2131428923;
                                                if (((TextView) CommonUtils.findViewByIdRecursive(2131428923, languageView)) != null) {
                                                    languageMissingId = 2131429024;
                                                    if (((TextView) CommonUtils.findViewByIdRecursive(2131429024, languageView)) != null) {
                                                        languageMissingId = 2131429025;
                                                        if (((TextView) CommonUtils.findViewByIdRecursive(2131429025, languageView)) != null) {
                                                            // The binding gets the root, then the five views
                                                            // that are kept (banner, back image, done button,
                                                            // next button, recycler), in lookup order.
                                                            return new LanguageBinding(constraintLayout4, phShimmerBannerAdView, imageView2, constraintLayout2, constraintLayout3, recyclerView2);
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
                // For example, if every view through recycler_view exists but the first numeric id
                // does not, languageMissingId still holds that id and the message names its
                // resource entry.
                throw new NullPointerException("Missing required view with ID: ".concat(languageView.getResources().getResourceName(languageMissingId)));
            // Returns Unit.INSTANCE because Function0 must yield a value; a target that is not a
            // ChatBotView fails with ClassCastException before commitChatTranslation runs.
            default:
                ((ChatBotView) this.target).commitChatTranslation();
                return Unit.INSTANCE;
        }
    }
}
