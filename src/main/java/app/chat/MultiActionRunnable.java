/*
 * One Runnable type that stands for many small deferred actions: the kind set at construction
 * picks which cast of target is made and which single method is called on it. Kinds 0 through 18
 * each return after their action. Any other kind falls through to the end, where target is treated
 * as a Context. The caller has to pair each kind with a target of the matching type, or the cast
 * throws ClassCastException when run executes.
 */
package app.chat;

import integrations.OrientationSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;

import rotation.RotatableView;

import prefs.PersistedQueue;

import com.applovin.impl.c2_2;
import com.applovin.impl.e2_2;
import com.applovin.impl.q5_2;
import com.applovin.impl.r1_2;
import com.applovin.impl.v1_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vungle.ads.J_2;
import com.vungle.ads.J_2$b;
import com.vungle.ads.s_2$a;

import delayed.DelayedJob;

import executors.InlineExecutor;

import hindi.chat.keyboard.ime.text.TextInputManager;
import hindi.chat.keyboard.update.keyboardUi.PremiumDialogLayout;

import tasks.QueuedTask;

public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here; a wrong pairing of kind and target only fails later, inside run.
     */
    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 only closes a PopupWindow, the same as kind 0 in ActionRunnable.
            case 0: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                popupWindow.dismiss();
                return;
            }
            // Kinds 1 to 4 each forward to one method of their target's type: notifyChanged,
            // updateRotation, execute and DelayedJob.runJob.
            case 1: {
                OrientationSource source = (OrientationSource) this.target;
                source.notifyChanged();
                return;
            }
            case 2: {
                RotatableView view = (RotatableView) this.target;
                view.updateRotation();
                return;
            }
            case 3: {
                QueuedTask task = (QueuedTask) this.target;
                task.execute();
                return;
            }
            case 4: {
                DelayedJob job = (DelayedJob) this.target;
                DelayedJob.runJob(job);
                return;
            }
            case 5: {
                androidx.room.r_2 room = (androidx.room.r_2) this.target;
                boolean invalidationTrackerNotifyPending = room.c > 0;

                // compareAndSet runs only when something is pending, so the flag stays false otherwise.
                // The query then runs only if the count is positive and the flag was false.
                if (invalidationTrackerNotifyPending && room.p.compareAndSet(false, true)) {
                    room.l.getQueryExecutor().execute(room.s);
                }
                return;
            }
            case 6: {
                PersistedQueue queue = (PersistedQueue) this.target;
                // Holding the entries lock while iterating keeps other code that locks the same
                // list from changing it mid-loop.
                synchronized (queue.entries) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.queueKey;
                    StringBuilder sb = new StringBuilder();
                    // The separator follows each entry, the last one included: entries a and b
                    // with separator ; give "a;b;", and no entries give an empty string.
                    for (String entry : queue.entries) {
                        sb.append(entry);
                        sb.append(queue.separator);
                    }
                    // commit blocks until the preferences are written, unlike apply, so the
                    // running thread waits here.
                    editor.putString(key, sb.toString()).commit();
                }
                return;
            }
            // Kinds 7 through 16 each cast target to one library class and hand it to a static
            // method; what happens next is up to those libraries.
            case 7: {
                c2_2 c22 = (c2_2) this.target;
                c2_2.c(c22);
                return;
            }
            case 8: {
                com.applovin.impl.sdk.k_2 sdk = (com.applovin.impl.sdk.k_2) this.target;
                e2_2.c(sdk);
                return;
            }
            case 9: {
                q5_2 q = (q5_2) this.target;
                q5_2.e(q);
                return;
            }
            case 10: {
                r1_2 r = (r1_2) this.target;
                r1_2.g(r);
                return;
            }
            case 11: {
                v1_2 v = (v1_2) this.target;
                v1_2.K(v);
                return;
            }
            case 12: {
                MaxNativeAdView adView = (MaxNativeAdView) this.target;
                MaxNativeAdView.c(adView);
                return;
            }
            case 13: {
                com.monetization.ads.mediation.banner.d_2 adapter = (com.monetization.ads.mediation.banner.d_2) this.target;
                com.monetization.ads.mediation.banner.e_2.b(adapter);
                return;
            }
            case 14: {
                com.vungle.ads.s_2 ad = (com.vungle.ads.s_2) this.target;
                s_2$a.c(ad);
                return;
            }
            case 15: {
                J_2 vungleAd = (J_2) this.target;
                J_2$b.f(vungleAd);
                return;
            }
            case 16: {
                com.vungle.ads.internal.presenter.f_2 presenter = (com.vungle.ads.internal.presenter.f_2) this.target;
                com.vungle.ads.internal.presenter.f_2.e(presenter);
                return;
            }
            // Kinds 17 and 18 pass the instance to static helpers on the app's TextInputManager
            // and PremiumDialogLayout.
            case 17: {
                TextInputManager manager = (TextInputManager) this.target;
                TextInputManager.runPendingUpdate(manager);
                return;
            }
            case 18: {
                PremiumDialogLayout dialogLayout = (PremiumDialogLayout) this.target;
                PremiumDialogLayout.adjustCardToKeyboard(dialogLayout);
                return;
            }
        }

        // Reached for any kind outside 0 to 18, for example 19 or -1; target must then be a
        // Context.
        Context context = (Context) this.target;
        androidx.profileinstaller.c_2.b(context, new InlineExecutor(), androidx.profileinstaller.c_2.a, false);
    }
}
