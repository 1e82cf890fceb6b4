/*
 * Second onboarding screen: it inflates its layout, requires the animation, dot and guideline
 * views, and returns the root. When the view is created it logs "Onboardingtwo". No binding field
 * is kept, so the event is logged whenever onViewCreated runs.
 */
package com.example.chatkeyboardflorishboard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.translator.keyboard.translate.language.R;
import com.google.android.gms.internal.mlkit_vision_common.k9_2;

import events.EventLogger;

import checks.ParameterChecks;

public final class AnimationTwoFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        ParameterChecks.checkNotNull("inflater", layoutInflater);
        View viewDataBinding = getLayoutInflater().inflate(R.layout.fragment_animation_two, container, false);
        // id follows each lookup in turn, so a failure message names the missing view, for example
        // guideLine if only that lookup returns null.
        int id = R.Id.anim_two;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) k9_2.h(viewDataBinding, R.Id.anim_two);
        if (lottieAnimationView != null) {
            id = R.Id.dot_one;
            if ((ImageView) k9_2.h(viewDataBinding, R.Id.dot_one) != null) {
                id = R.Id.guideLine;
                if ((Guideline) k9_2.h(viewDataBinding, R.Id.guideLine) != null) {
                    // Only reached when all three lookups returned non-null.
                    return (ConstraintLayout) viewDataBinding;
                }
            }
        }
        // String concatenation here mirrors the concat used by the first screen.
        throw new NullPointerException("Missing required view with ID: " + viewDataBinding.getResources().getResourceName(id));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParameterChecks.checkNotNull("view", view);
        super.onViewCreated(view, bundle);
        EventLogger.log("Onboardingtwo");
    }
}
