/*
 * Inflates the first onboarding animation screen, checks that its three required child views are
 * found, and logs the "Onboardingone" event once the view exists. onCreateView assigns binding
 * only after every lookup passes, and onViewCreated logs only when binding is set, so the event
 * depends on that step having completed.
 */
package com.example.chatkeyboardflorishboard.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.room.q0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.translator.keyboard.translate.language.R;
import com.google.android.gms.internal.mlkit_vision_common.k9_2;

import events.EventLogger;

import checks.ParameterChecks;

public final class AnimationOneFragment extends Fragment {
    public q0_2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle bundle) {
        ParameterChecks.checkNotNull("inflater", inflater);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view_Ui = getLayoutInflater().inflate(R.layout.fragment_animation_one, view, false);
        // id always holds the view currently being checked, so the exception names the first
        // lookup that returned null; for example, if anim_one is found but dot_one is not, the
        // message names dot_one.
        int id = R.Id.anim_one;
        LottieAnimationView animOne = (LottieAnimationView) k9_2.h(view_Ui, R.Id.anim_one);
        if (animOne != null) {
            id = R.Id.dot_one;
            if (((ImageView) k9_2.h(view_Ui, R.Id.dot_one)) != null) {
                id = R.Id.guideLine;
                if (((Guideline) k9_2.h(view_Ui, R.Id.guideLine)) != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view_Ui;
                    this.binding = new q0_2();
                    return constraintLayout;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view_Ui.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParameterChecks.checkNotNull("view", view);
        super.onViewCreated(view, bundle);
        // onViewCreated runs after onCreateView has returned a view, and binding is set just
        // before that return.
        if (this.binding != null) {
            Log.d("TAG67", "anim one frage: ");
            EventLogger.log("Onboardingone");
        }
    }
}
