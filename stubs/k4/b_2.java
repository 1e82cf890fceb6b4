// Stand-in for Play Integrity's integrity manager (com.google.android.play:integrity, not on Maven
// Central). Nothing in the build asks it for a token, so it has no members.
package k4;

public final class b_2 {
}
