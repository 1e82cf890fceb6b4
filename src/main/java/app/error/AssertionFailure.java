/*
 * An unchecked Error subclass whose only state is its message.
 */
package app.error;

public final class AssertionFailure extends Error {
    public AssertionFailure(String str) {
        super(str);
    }
}
