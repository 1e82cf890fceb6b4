/*
 * Builds the "enable keyboard" setup step. onCreateView inflates the layout, checks that each
 * required child view is present, and stores a SetupStepBinding made from the root and two of
 * those views. onViewCreated reads that binding and attaches two EnableKeyboardClickListener
 * instances, which differ only by an integer code. The SetupViewModel comes from a provider scoped
 * to the host activity.
 */
package com.example.chatkeyboardflorishboard.setupkeyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.translator.keyboard.translate.language.R;
import androidx.viewbinding.ViewBindings;

import databinding.SetupStepBinding;

import setup.EnableKeyboardClickListener;
import setup.SetupViewModel;

import androidx.lifecycle.ViewModelProvider;

public final class EnableKeyboardFragment extends Fragment {
    public SetupViewModel viewModel;
    public static final int initialValue = 0;
    public SetupStepBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the fragment is not attached. Scoping
        // the provider to the activity gives every fragment of that activity the same
        // SetupViewModel instance.
        FragmentActivity activity = requireActivity();
        ViewModelProvider modelProvider = new ViewModelProvider(activity);
        this.viewModel = (SetupViewModel) modelProvider.get(SetupViewModel.class);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_enable_keyboard, container, false);
        // i always holds the ID being checked, so the exception below names the first view that is
        // missing. For example, if anim_one is absent, the chain falls through with i equal to
        // R.id.anim_one.
        int i = R.id.EndGuideLine;
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.EndGuideLine)) != null) {
            i = R.id.anim_one;
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.anim_one)) != null) {
                i = R.id.iv_enable;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.iv_enable)) != null) {
                    i = R.id.iv_enable_kb;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_enable_kb);
                    if (imageView != null) {
                        i = R.id.iv_step_1;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.iv_step_1)) != null) {
                            i = R.id.tv_heading;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_heading)) != null) {
                                i = R.id.tv_skip;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_skip);
                                if (textView != null) {
                                    // The layout root must be a ConstraintLayout; any other root
                                    // type throws ClassCastException here.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    SetupStepBinding binding = new SetupStepBinding(constraintLayout, imageView, textView);
                                    this.binding = binding;
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SetupStepBinding binding = this.binding;
        if (binding != null) {
            // Both buttons use the same listener class with this fragment; code 0 and code 1
            // select the action each one runs.
            binding.skipButton.setOnClickListener(new EnableKeyboardClickListener(this, initialValue));
            binding.keyboardButton.setOnClickListener(new EnableKeyboardClickListener(this, 1));
        }
    }
}
