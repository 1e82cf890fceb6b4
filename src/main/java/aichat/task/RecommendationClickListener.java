/*
 * Handles clicks on two genre buttons of the recommendation screen, with each listener bound to
 * one fragment and its binding. Kind 0 picks the seventh genre and any other kind picks the sixth.
 * Either way, the label text becomes the fragment's genre and is passed to
 * KeyboardUtils.setScreenName, and the ten button backgrounds are redrawn so only the picked one
 * differs.
 */
package aichat.task;

import bindings.FragmentRecommendationBinding;

import app.keyboard.settings.KeyboardUtils;

import android.view.View;

import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment;

public final class RecommendationClickListener implements View.OnClickListener {
    public final int kind;
    public final RecommendationFragment fragment;
    public final FragmentRecommendationBinding binding;

    /**
     * The parameter order is fragment, binding, kind, unlike ClickHandler, which takes kind first.
     */
    public RecommendationClickListener(RecommendationFragment fragment, FragmentRecommendationBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched exactly; for example, kind 1, 5 or -1 all select the sixth genre.
        switch(this.kind) {
            case 0: {
                RecommendationFragment recommendationFragment = this.fragment;
                FragmentRecommendationBinding recommendationBinding = this.binding;
                // The stored genre is the label exactly as the button shows it, so any change to
                // that text changes the value passed on.
                recommendationFragment.genre = recommendationBinding.seventhGenre.getText().toString();
                KeyboardUtils.setScreenName(recommendationFragment.genre);
                // All ten buttons are reset on each click, so the previous choice loses its
                // 0x7F080142 background and only the seventh button keeps it.
                recommendationBinding.firstGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.secondGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.thirdGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.fourthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.fifthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.sixthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.seventhGenre.setBackgroundResource(0x7F080142);
                recommendationBinding.eighthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.ninthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.tenthGenre.setBackgroundResource(0x7F080141);
                return;
            }
            // Runs the same steps as case 0, with the sixth button in place of the seventh.
            default: {
                RecommendationFragment recommendationFragment = this.fragment;
                FragmentRecommendationBinding recommendationBinding = this.binding;
                recommendationFragment.genre = recommendationBinding.sixthGenre.getText().toString();
                KeyboardUtils.setScreenName(recommendationFragment.genre);
                recommendationBinding.firstGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.secondGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.thirdGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.fourthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.fifthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.sixthGenre.setBackgroundResource(0x7F080142);
                recommendationBinding.seventhGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.eighthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.ninthGenre.setBackgroundResource(0x7F080141);
                recommendationBinding.tenthGenre.setBackgroundResource(0x7F080141);
            }
        }
    }
}
