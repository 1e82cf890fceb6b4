/*
 * Interface for supplying a pair of strings, with a check for whether one is available.
 */
package app.setup;

import kotlin.Pair;

public interface TokenProvider {

    boolean isAvailable();

    Pair<String, String> getKeyPair();

}
