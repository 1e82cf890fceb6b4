/*
 * ValueMapBuilder subtype for parameters that adds no members of its own.
 */
package params;

import values.ValueMapBuilder;

public final class ParametersBuilder extends ValueMapBuilder {
}
