/*
 * ValueMap-backed Parameters whose toString puts "Parameters " before the entries, the same format
 * EmptyParameters uses.
 */
package params;

import java.util.Map;

import values.ValueMapImpl;

public final class ParametersImpl extends ValueMapImpl implements Parameters {
	@Override
	public final String toString() {
		return "Parameters " + entries();
	}

	public ParametersImpl(Map values) {
		super(values);
	}
}
