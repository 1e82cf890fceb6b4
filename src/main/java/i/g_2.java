/*
 * Runnable that calls showAtLocation on the host's x with w as parent at offset 0,0, hands any
 * animator held in z its b() call, then either fades w in from transparent or makes it visible and
 * opaque at once.
 */
package i;

import D1.L_2;

import android.view.View;

import w0.I_2;
import w0.W_2;

public final class g_2 implements Runnable {
    public final e_2 b;

    public g_2(e_2 b) {
        this.b = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        e_2 delegate = this.b;
        delegate.x.showAtLocation(delegate.w, 55, 0, 0);
        W_2 previous = delegate.z;
        if (previous != null) {
            previous.b();
        }
        // fade the view in only when its anchor has already been laid out
        if (delegate.B) {
            View view = delegate.C;
            if (view != null && view.isLaidOut()) {
                // Alpha starts at 0 so the move toward 1.0 shows; z keeps the animator so the
                // listener can clear it.
                delegate.w.setAlpha(0.0f);
                W_2 animator = I_2.a(delegate.w);
                animator.a(1.0f);
                delegate.z = animator;
                // e() makes w visible; f() forces alpha to 1, removes the listener from z and
                // nulls z so later runs see no animator.
                animator.d(new L_2() {
                    @Override
                    public final void e() {
                        g_2.this.b.w.setVisibility(0);
                    }

                    @Override
                    public final void f() {
                        e_2 host = g_2.this.b;
                        host.w.setAlpha(1.0f);
                        host.z.d(null);
                        host.z = null;
                    }
                });
                // Returning skips the immediate path below, which would jump alpha to 1 and cut
                // off the fade.
                return;
            }
        }
        // Reached when B is false, C is null, or C has not yet been laid out.
        delegate.w.setAlpha(1.0f);
        delegate.w.setVisibility(0);
    }
}
