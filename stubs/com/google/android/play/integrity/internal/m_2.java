// Stand-in for a provider inside Play Integrity (com.google.android.play:integrity, not on Maven
// Central): a() hands out the integrity manager.
package com.google.android.play.integrity.internal;

import k4.b_2;

public final class m_2 {
    public Object a() {
        return new b_2();
    }
}
