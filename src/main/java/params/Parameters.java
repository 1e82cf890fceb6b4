/*
 * Parameters is a ValueMap type with a Companion singleton that is created at class load and
 * exposed through COMPANION.
 */
package params;

import values.ValueMap;

public interface Parameters extends ValueMap {
	Parameters.Companion COMPANION = Parameters.Companion.INSTANCE;

	public final class Companion {
		public static final Parameters.Companion INSTANCE;

		static {
			Parameters.Companion companion = new Parameters.Companion();
			INSTANCE = companion;
		}
	}
}
