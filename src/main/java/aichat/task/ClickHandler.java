/*
 * Dispatches a view click on an int kind and two untyped arguments whose classes depend on that
 * kind. Kind 0 selects the fifth genre on the recommendation screen, and kind 1 toggles the crop
 * preview image. Kind 2 passes its pair and the view to mz0.c, and every other kind passes its
 * pair and the view to qb1.b.
 */
package aichat.task;

import bindings.CropDetailBinding;
import bindings.FragmentRecommendationBinding;

import app.keyboard.settings.KeyboardState;
import app.keyboard.settings.KeyboardUtils;

import android.view.View;
import android.widget.CheckBox;

import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment;
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;
import com.yandex.mobile.ads.impl.dy;
import com.yandex.mobile.ads.impl.mz0;
import com.yandex.mobile.ads.impl.qb1;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Each case casts first and second to the types it expects, so a click on a listener built
     * with the wrong pair for its kind fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                RecommendationFragment recommendationFragment = (RecommendationFragment)this.first;
                FragmentRecommendationBinding binding = (FragmentRecommendationBinding)this.second;
                // The genre is the fifth button's label as displayed, and it is stored before it
                // is passed to KeyboardUtils.setScreenName.
                recommendationFragment.genre = binding.fifthGenre.getText().toString();
                KeyboardUtils.setScreenName(recommendationFragment.genre);
                // All ten buttons get 0x7F080141 except the fifth, which gets 0x7F080142. The same
                // scheme appears in RecommendationClickListener.
                binding.firstGenre.setBackgroundResource(0x7F080141);
                binding.secondGenre.setBackgroundResource(0x7F080141);
                binding.thirdGenre.setBackgroundResource(0x7F080141);
                binding.fourthGenre.setBackgroundResource(0x7F080141);
                binding.fifthGenre.setBackgroundResource(0x7F080142);
                binding.sixthGenre.setBackgroundResource(0x7F080141);
                binding.seventhGenre.setBackgroundResource(0x7F080141);
                binding.eighthGenre.setBackgroundResource(0x7F080141);
                binding.ninthGenre.setBackgroundResource(0x7F080141);
                binding.tenthGenre.setBackgroundResource(0x7F080141);
                return;
            }
            case 1: {
                boolean running = ((CropDetailActivity)this.first).isRunning;
                CropDetailBinding cropDetailBinding = (CropDetailBinding)this.second;
                // Flips the activity's isRunning flag. When it is false, the preview shows
                // KeyboardState.pendingBitmap and the flag becomes true; when it is true, the
                // image is cleared and the flag becomes false.
                if(running) {
                    cropDetailBinding.previewImage.setImageBitmap(null);
                    running = false;
                }
                else {
                    cropDetailBinding.previewImage.setImageBitmap(KeyboardState.pendingBitmap);
                    running = true;
                }
                ((CropDetailActivity)this.first).isRunning = running;
                return;
            }
            case 2: {
                mz0.c(((mz0)this.first), ((dy.g_2)this.second), view);
                return;
            }
            default: {
                qb1.b(((qb1)this.first), ((CheckBox)this.second), view);
            }
        }
    }
}
