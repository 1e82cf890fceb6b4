/*
 * Holds a public, mutable list of string values in the field values.
 */
package params;

import java.util.List;

public final class ValueList {
	public List<String> values;

	public final URLProtocol protocol() {
		throw null;
	}

	@Override
	public final String toString() {
		throw null;
	}
}
