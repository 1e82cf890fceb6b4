// Stand-in for a component inside Play Integrity (com.google.android.play:integrity, not on Maven
// Central): built from a context and a kind, its provider b hands out the integrity manager.
package C6;

import android.content.Context;

import com.google.android.play.integrity.internal.m_2;

public final class V_2 {
    public final Object b = new m_2();

    public V_2(Context context, int kind) {
    }
}
