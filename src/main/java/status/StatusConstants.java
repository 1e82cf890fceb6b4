/*
 * Holds the NONE status constant, 0; loading the class also reads Severity.ERROR.
 */
package status;

import levels.Severity;

public final class StatusConstants {
	public static final int NONE = 0;

	static {
		Severity errorStatus = Severity.ERROR;
	}
}
