package app.callbacks;

import Q9.V_2;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.impl.u0_2;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.h2_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;

import app.keyboard.settings.ExtensionsKt;
import bindings.CropDetailBinding;

import hindi.chat.keyboard.util.PhUtils;

import java.util.LinkedHashMap;

/**
 * Runnable holding a receiver and an argument whose types depend on kind. A kind paired with the
 * wrong types fails with ClassCastException only when run.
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
                // The loading view is hidden and the content shown before the network check, so
                // the screen is revealed in every outcome.
                loadingView.setVisibility(8);
                binding.contentLayout.setVisibility(0);
                binding.headerLayout.setVisibility(0);
                binding.footerLayout.setVisibility(0);
                binding.toolbarLayout.setVisibility(0);
                // There are three outcomes. Offline, the action layout is hidden and a toast is
                // shown. Online with a purchase, the actions are shown with nothing deducted.
                // Otherwise, DeductFreeChanceCoroutine deducts one chance and shows the layouts
                // itself.
                if (ExtensionsKt.isNetworkAvailable(activity)) {
                    if (PhUtils.hasActivePurchase()) {
                        actionLayout.setVisibility(0);
                    } else {
                        int initialIndex = CropDetailActivity.INITIAL_INDEX;
                        androidx.lifecycle.p_2 lifecycleScope = B1.f_2.j(activity);
                        Y9.c_2 dispatcher = V_2.a;
                        Q9.f_2.b(
                                lifecycleScope,
                                V9.o_2.a,
                                null,
                                new DeductFreeChanceCoroutine(activity, null),
                                2
                        );
                    }
                } else {
                    actionLayout.setVisibility(8);
                    ExtensionsKt.showToast(activity, "please turn on your internet");
                }
                return;
            case 1:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) receiver, (Long) argument);
                return;
            case 2:
                h2_2.a((h2_2) receiver, (Context) argument);
                return;
            case 3:
                com.applovin.impl.sdk.n_2.b((com.applovin.impl.sdk.n_2) receiver, (Long) argument);
                return;
            case 4:
                ImageViewUtils.f((Uri) receiver, (ImageView) argument);
                return;
            case 5:
                ((androidx.camera.core.impl.k_2) receiver).c((androidx.camera.core.impl.m_2) argument);
                return;
            case 6:
                y.p_2 camera = (y.p_2) receiver;
                String tag = (String) argument;
                // A tag that is not in the map skips the map update. camera.J() runs whether or
                // not the tag was present.
                camera.r("Use case " + tag + " INACTIVE", null);
                LinkedHashMap linkedHashMap = camera.b_5.b;
                if (linkedHashMap.containsKey(tag)) {
                    u0_2.a_2 attachInfo = (u0_2.a_2) linkedHashMap.get(tag);
                    attachInfo.d = false;
                    if (!attachInfo.c) {
                        linkedHashMap.remove(tag);
                    }
                }
                camera.J();
                return;
            case 7:
                z.g_2.c_2 callback = (z.g_2.c_2) receiver;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                callback.a.onClosed(session);
                return;
            // Kind 8 and every other unlisted value end here, with the receiver cast to z.w_2.a_2.
            default:
                z.w_2.a_2 availabilityCallback = (z.w_2.a_2) receiver;
                String cameraId = (String) argument;
                availabilityCallback.b.onCameraAvailable(cameraId);
                return;
        }
    }
}
