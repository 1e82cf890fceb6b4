/*
 * Singleton Parameters with no entries. entries returns the shared empty set, isEmpty is always
 * true, names are treated as case-insensitive, and appendTo leaves the builder unchanged.
 */
package params;

import builders.StringValuesBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyParameters implements Parameters {
	public static final EmptyParameters INSTANCE;

	public EmptyParameters() {
	}

	@Override
	public final Set<Map.Entry<String, List<String>>> entries() {
		return (Set) EmptySet.INSTANCE;
	}

	@Override
	public final boolean caseInsensitiveName() {
		return true;
	}

	@Override
	public final void appendTo(StringValuesBuilder builder) {
	}

	@Override
	public final boolean equals(Object other) {
		// Equality depends on emptiness, not on the class, so any Parameters that reports isEmpty
		// as true compares equal to this one.
		return other instanceof Parameters && ((Parameters) other).isEmpty();
	}

	@Override
	public final boolean isEmpty() {
		return true;
	}

	@Override
	public final String toString() {
		return "Parameters " + EmptySet.INSTANCE;
	}

	static {
		// The single instance is created once, when the class is initialised.
		EmptyParameters emptyParameters = new EmptyParameters();
		INSTANCE = emptyParameters;
	}
}
