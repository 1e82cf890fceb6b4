/*
 * Immutable pairing of a scheme name with its default port, with equality based on both fields. A
 * static map, keyed by name, holds five built-in protocols: http 80, https 443, ws 80, wss 443 and
 * socks 1080. The map is filled in that insertion order when the class loads. The constructor
 * rejects any name that contains a character changed by lower-casing.
 */
package params;

import com.yandex.mobile.ads.impl.Z3_2;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class URLProtocol {
	public static final LinkedHashMap protocols;
	public final String name;
	public final int defaultPort;

	public URLProtocol(String name, int defaultPort) {
		this.name = name;
		this.defaultPort = defaultPort;

		for (int i = 0; i < name.length(); ++i) {
			char codePoint = name.charAt(i);
			// For example, "Http" fails at 'H'. Digits and symbols pass, because lower-casing
			// leaves them unchanged.
			if (Character.toLowerCase(codePoint) != codePoint) {
				throw new IllegalArgumentException("All characters should be lower case".toString());
			}
		}
	}

	@Override
	public final boolean equals(Object other) {
		label26:
		{
			if (this != other) {
				if (other instanceof URLProtocol) {
					if (name.equals(((URLProtocol) other).name)) {
						if (defaultPort == ((URLProtocol) other).defaultPort) {
							break label26;
						}
					}
				}
				return false;
			}
			return true;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// For name hash h and port p, the result is 31*h + p, so protocols that are equal by name
		// and port also hash the same.
		return defaultPort + (name.hashCode() * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("URLProtocol(name=");
		sb.append(name);
		sb.append(", defaultPort=");
		return Z3_2.b(sb, defaultPort, ')');
	}

	static {
		URLProtocol[] elements = new URLProtocol[]{new URLProtocol("http", 80),
				new URLProtocol("https", 443), new URLProtocol("ws", 80), new URLProtocol("wss", 443),
				new URLProtocol("socks", 1080)};

		Iterable iterable = (Iterable) CollectionsKt.listOf(elements);
		// The capacity is derived from the element count, 5, with a floor of 16, so the map does
		// not resize while it is filled.
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		if (capacity < 16) {
			capacity = 16;
		}

		// index the known protocols by name
		LinkedHashMap destination = new LinkedHashMap(capacity);
		Iterator iterator = iterable.iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			// A later entry with the same name would replace an earlier one. The five names here
			// are all distinct.
			destination.put(((URLProtocol) element).name, element);
		}

		protocols = destination;
	}
}
