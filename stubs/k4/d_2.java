// Stand-in for Play Integrity's holder of its shared component (com.google.android.play:integrity,
// not on Maven Central).
package k4;

import C6.V_2;

public final class d_2 {
    public static V_2 c;
}
