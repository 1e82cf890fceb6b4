/*
 * Shared constant list of two header names, Transfer-Encoding and Upgrade.
 */
package params;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class HopByHopHeaders {
	public static final List<String> HOP_BY_HOP_HEADERS = ArraysKt.asList(new String[]{"Transfer-Encoding", "Upgrade"});
}
