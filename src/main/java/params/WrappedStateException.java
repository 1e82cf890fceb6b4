/*
 * IllegalStateException subtype that carries both a message and an underlying cause.
 */
package params;

public final class WrappedStateException extends IllegalStateException {
	public WrappedStateException(String message, Throwable cause) {
		super(message, cause);
	}
}
