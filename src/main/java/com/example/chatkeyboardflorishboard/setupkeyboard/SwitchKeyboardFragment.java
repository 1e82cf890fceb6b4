/*
 * Builds the "switch keyboard" setup step from fragment_switch_keyboard. onCreateView walks a
 * chain of lookups that must all succeed, then keeps the root, the iv_switch_kb image and the
 * tv_skip_2 text in a SetupStepBinding. onViewCreated uses that stored binding to give its skip
 * and keyboard buttons a SwitchKeyboardClickListener each. The SetupViewModel is fetched from the
 * activity's provider, so it is shared with sibling fragments of that activity.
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

import setup.SetupViewModel;
import setup.SwitchKeyboardClickListener;

import androidx.lifecycle.ViewModelProvider;

public final class SwitchKeyboardFragment extends Fragment {
    public SetupViewModel viewModel;

    /**
     * This value is used both as the skip button's listener code and as the fourth
     * SetupStepBinding argument.
     */
    public static final int initialValue = 0;

    public SetupStepBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be attached here, or requireActivity throws.
        FragmentActivity activity = requireActivity();
        ViewModelProvider modelProvider = new ViewModelProvider(activity);
        this.viewModel = (SetupViewModel) modelProvider.get(SetupViewModel.class);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_switch_keyboard, container, false);
        // Before each lookup, i is set to the ID being tested. A null result therefore leaves i
        // pointing at the culprit; for example, a layout without tv_skip_2 reports that name.
        int i = R.id.EndGuideLine;
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.EndGuideLine)) != null) {
            i = R.id.anim_one;
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.anim_one)) != null) {
                i = R.id.iv_enable;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.iv_enable)) != null) {
                    i = R.id.iv_step_1;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.iv_step_1)) != null) {
                        i = R.id.iv_switch_kb;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_switch_kb);
                        if (imageView != null) {
                            i = R.id.tv_heading;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_heading)) != null) {
                                i = R.id.tv_skip_2;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_skip_2);
                                if (textView != null) {
                                    // The inflated root is assumed to be a ConstraintLayout; any
                                    // other root fails the cast.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    // This binding uses the four-argument constructor, passing
                                    // initialValue (0), unlike the three-argument form in the
                                    // enable step.
                                    SetupStepBinding binding = new SetupStepBinding(constraintLayout, imageView, textView, initialValue);
                                    this.binding = binding;
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single failure exit for every branch of the chain above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SetupStepBinding binding = this.binding;
        // The binding stays null only if onCreateView did not complete the assignment.
        if (binding != null) {
            // Code 0 goes to the skip button and code 1 to the keyboard button; the listener
            // receives this fragment.
            binding.skipButton.setOnClickListener(new SwitchKeyboardClickListener(this, initialValue));
            binding.keyboardButton.setOnClickListener(new SwitchKeyboardClickListener(this, 1));
        }
    }
}
