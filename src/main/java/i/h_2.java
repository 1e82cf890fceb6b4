/*
 * Animation listener for the host's w: e() makes w visible and passes its parent view, when it has
 * one, to I_2.c_2.c; f() restores full alpha, removes itself from z and nulls z.
 */
package i;

import D1.L_2;

import android.view.View;

import java.util.WeakHashMap;

import w0.I_2;
import w0.W_2;

public final class h_2 extends L_2 {
    public final e_2 c;

    public h_2(e_2 c) {
        this.c = c;
    }

    @Override
    public final void e() {
        e_2 host = this.c;
        host.w.setVisibility(0);
        if (host.w.getParent() instanceof View) {
            View parent = (View) host.w.getParent();
            WeakHashMap<View, W_2> transitions = I_2.a;
            I_2.c_2.c(parent);
        }
    }

    @Override
    public final void f() {
        e_2 host = this.c;
        host.w.setAlpha(1.0f);
        host.z.d(null);
        host.z = null;
    }
}
