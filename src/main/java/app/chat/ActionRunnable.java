package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;

import com.applovin.impl.c1_2;
import com.applovin.impl.d0_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity;
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen;
import com.vungle.ads.J_2;
import com.vungle.ads.J_2$b;
import com.vungle.ads.internal.b_2$a;

import futureadapter.FutureAdapter;

import hindi.chat.keyboard.update.keyboardUi.MicLayout;
import hindi.chat.keyboard.update.keyboardUi.MicLayout$setupSpeechRecognizer$1;

import java.util.LinkedHashSet;

import pending.PendingJob;

import registry.RegisteredObserver;

/**
 * Dispatches on kind to one fixed action on target. target must have the type that kind's case
 * casts to, or run throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 15 are handled here. Any other value, including a negative one, falls through
        // to the camera call at the end.
        switch (this.kind) {
            case 0: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                popupWindow.dismiss();
                return;
            }
            case 1: {
                FutureAdapter.DecodeCallback callback = (FutureAdapter.DecodeCallback) this.target;

                // Kind 1 always fails the callback with this exception and never completes it with
                // a value.
                Exception failException = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                callback.setException(failException);
                return;
            }
            case 2: {
                EmojiStickerDetailActivity activity = (EmojiStickerDetailActivity) this.target;
                int selectedIndex = EmojiStickerDetailActivity.selectedIndex;
                activity.updatePackState();
                return;
            }
            case 3: {
                TranslateScreen activity = (TranslateScreen) this.target;
                TranslateScreen.restoreState(activity);
                return;
            }
            case 4: {
                PendingJob job = (PendingJob) this.target;
                PendingJob.runJob(job);
                return;
            }
            case 5: {
                Context activityContext = (Context) this.target;
                c1_2.c(activityContext);
                return;
            }
            case 6: {
                d0_2 adLoader = (d0_2) this.target;
                d0_2.i(adLoader);
                return;
            }
            case 7: {
                MaxFullscreenAdImpl.b_2 listener = (MaxFullscreenAdImpl.b_2) this.target;
                MaxFullscreenAdImpl.b_2.d(listener);
                return;
            }
            case 8: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.target;
                // commit writes synchronously, so it blocks whichever thread runs this task until
                // the write finishes.
                editor.commit();
                return;
            }
            case 9: {
                com.applovin.impl.sdk.f_2 sdkTask = (com.applovin.impl.sdk.f_2) this.target;
                com.applovin.impl.sdk.f_2.a(sdkTask);
                return;
            }
            case 10: {
                com.google.android.material.timepicker.a_2 picker = (com.google.android.material.timepicker.a_2) this.target;
                picker.b();
                return;
            }
            case 11: {
                J_2 vungleAd = (J_2) this.target;
                J_2$b.d(vungleAd);
                return;
            }
            case 12: {
                com.vungle.ads.internal.b_2 internalAd = (com.vungle.ads.internal.b_2) this.target;
                b_2$a.c(internalAd);
                return;
            }
            case 13: {
                com.vungle.ads.internal.load.c_2 loader = (com.vungle.ads.internal.load.c_2) this.target;
                com.vungle.ads.internal.load.c_2.a(loader);
                return;
            }
            case 14: {
                MicLayout micLayout = (MicLayout) this.target;
                MicLayout$setupSpeechRecognizer$1.restartListening(micLayout);
                return;
            }
            case 15: {
                LinkedHashSet<RegisteredObserver> observers = (LinkedHashSet<RegisteredObserver>) this.target;
                // Each observer is unregistered from the registry it reports.
                for (RegisteredObserver observer : observers) {
                    observer.getRegistry().unregister(observer);
                }
                return;
            }
        }

        // Reached only for kinds outside 0 to 15.
        androidx.camera.core.e_2 camera = (androidx.camera.core.e_2) this.target;
        camera.f();
    }
}
