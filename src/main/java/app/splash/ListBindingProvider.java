package app.splash;

import div.binding.CommonUtils;

import app.databinding.AlsoLikeBinding;
import app.databinding.CropDetailBinding;
import app.databinding.LanguageBinding;
import app.host.HostActivity;
import app.model.KeyboardItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity;
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import hindi.chat.keyboard.ime.popup.PopupSet;
import hindi.chat.keyboard.update.keyboardUi.ChatBotView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Same dispatch scheme as ViewBindingProvider, with types 0 to 7. Any other value goes to the
 * ChatBotView branch, which casts target accordingly.
 */
public final class ListBindingProvider implements Function0 {
    public final Object target;
    public final int type;

    public ListBindingProvider(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                PHSplashActivity splashActivity = (PHSplashActivity) this.target;
                KProperty<Object>[] delegatedProperties = PHSplashActivity.$$delegatedProperties;
                return (TextView) splashActivity.findViewById(2131428427);
            case 1:
                // Returns target unchanged with no cast, so any object, including null, is valid
                // for this type.
                return this.target;
            case 2:
                return PopupSet.secondaryValue((PopupSet) this.target);
            case 3:
                AlsoLikeActivity alsoLikeActivity = (AlsoLikeActivity) this.target;
                int pageType = AlsoLikeActivity.PAGE_TYPE_NONE;
                View alsoLikeView = alsoLikeActivity.getLayoutInflater().inflate(2131623965, null, false);
                // Tracks the id of the view being looked up, reported if it is missing
                int missingId = 2131427518;
                ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(2131427518, alsoLikeView);
                if (imageView != null) {
                    missingId = 2131427523;
                    if (((PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(2131427523, alsoLikeView)) != null) {
                        missingId = 2131427947;
                        if (((Guideline) CommonUtils.findViewByIdRecursive(2131427947, alsoLikeView)) != null) {
                            // The root is cast before the remaining lookups. If the layout root is
                            // not a ConstraintLayout, this throws ClassCastException rather than
                            // the missing-view exception.
                            ConstraintLayout constraintLayout = (ConstraintLayout) alsoLikeView;
                            missingId = 2131428469;
                            ProgressBar progressBar = (ProgressBar) CommonUtils.findViewByIdRecursive(2131428469, alsoLikeView);
                            if (progressBar != null) {
                                missingId = 2131428517;
                                RecyclerView recyclerView = (RecyclerView) CommonUtils.findViewByIdRecursive(2131428517, alsoLikeView);
                                if (recyclerView != null) {
                                    missingId = 2131428892;
                                    if (((TextView) CommonUtils.findViewByIdRecursive(2131428892, alsoLikeView)) != null) {
                                        // The banner, Guideline and TextView are only checked for
                                        // presence. The binding receives the root, image, progress
                                        // bar and list.
                                        return new AlsoLikeBinding(constraintLayout, imageView, progressBar, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId is the id of the first lookup that returned null, in the order above.
                throw new NullPointerException("Missing required view with ID: ".concat(alsoLikeView.getResources().getResourceName(missingId)));
            case 4:
                CropDetailBinding cropDetailBinding = (CropDetailBinding) this.target;
                int initialIndex = CropDetailActivity.INITIAL_INDEX;
                // 8 is View.GONE: the overlay is hidden and takes no space in the layout.
                cropDetailBinding.overlayView.setVisibility(8);
                return Unit.INSTANCE;
            case 5:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                boolean languageInitialized = LanguageActivity.initialized;
                View languageView = languageActivity.getLayoutInflater().inflate(2131623979, null, false);
                int languageMissingId = 2131427523;
                PhShimmerBannerAdView phShimmerBannerAdView = (PhShimmerBannerAdView) CommonUtils.findViewByIdRecursive(2131427523, languageView);
                if (phShimmerBannerAdView != null) {
                    languageMissingId = 2131427588;
                    ImageView imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(2131427588, languageView);
                    if (imageView2 != null) {
                        languageMissingId = 2131427595;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131427595, languageView);
                        if (constraintLayout2 != null) {
                            languageMissingId = 2131427599;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) CommonUtils.findViewByIdRecursive(2131427599, languageView);
                            if (constraintLayout3 != null) {
                                // As with type 3, the root cast comes before the later lookups and
                                // needs a ConstraintLayout root.
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) languageView;
                                languageMissingId = 2131428510;
                                RecyclerView recyclerView2 = (RecyclerView) CommonUtils.findViewByIdRecursive(2131428510, languageView);
                                if (recyclerView2 != null) {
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
                                                            // The six image and text lookups above are presence
                                                            // checks only. None of those views reaches the
                                                            // binding.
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
                throw new NullPointerException("Missing required view with ID: ".concat(languageView.getResources().getResourceName(languageMissingId)));
            case 6:
                HostActivity hostActivity = (HostActivity) this.target;
                int hostState = HostActivity.DEFAULT_STATE;
                return (TextView) hostActivity.findViewById(2131428882);
            case 7:
                // Uses only the first element. An empty list throws IndexOutOfBoundsException, and
                // a null target or null first element throws NullPointerException.
                return ((KeyboardItem) ((List) this.target).get(0)).getValue();
            default:
                return ChatBotView.commitChatTranslation((ChatBotView) this.target);
        }
    }
}
