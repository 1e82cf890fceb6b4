/*
 * Runnable that ends loading on the crop detail screen. It hides the loading view, shows content,
 * header, footer and toolbar, and then decides whether the action layout may appear. With no
 * network it hides the actions and shows a toast, and with an active purchase it shows them at
 * once. Otherwise it launches DeductFreeChanceCoroutine, which spends a free chance and then shows
 * them.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;

import app.keyboard.settings.ExtensionsKt;
import databinding.CropDetailBinding;

import hindi.chat.keyboard.util.PhUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runnable holding a receiver and an argument whose types depend on kind (kind 0: CropDetailActivity's
 * binding and the activity). A kind paired with the wrong types fails with ClassCastException only when run.
 */
public final class DispatchRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;
    public final /* synthetic */ Object argument;

    public /* synthetic */ DispatchRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                CropDetailBinding binding = (CropDetailBinding) receiver;
                CropDetailActivity activity = (CropDetailActivity) argument;
                View loadingView = binding.loadingView;
                View actionLayout = binding.actionLayout;
                loadingView.setVisibility(8);
                binding.contentLayout.setVisibility(0);
                binding.headerLayout.setVisibility(0);
                binding.footerLayout.setVisibility(0);
                binding.toolbarLayout.setVisibility(0);
                // Network is checked before purchase, so offline users, paying or not, get the
                // toast and no actions.
                if (ExtensionsKt.isNetworkAvailable(activity)) {
                    if (PhUtils.hasActivePurchase()) {
                        actionLayout.setVisibility(0);
                    } else {
                        int initialIndex = CropDetailActivity.INITIAL_INDEX;
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                        // The lifecycle scope drops the coroutine if the activity is destroyed,
                        // and Main keeps its view updates on the UI thread.
                        BuildersKt.launch(
                                lifecycleScope,
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT,
                                new DeductFreeChanceCoroutine(activity, null)
                        );
                    }
                } else {
                    actionLayout.setVisibility(8);
                    ExtensionsKt.showToast(activity, "please turn on your internet");
                }
                return;
            default:
                // Only kind 0 is handled; another kind throws when run, not when constructed.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
