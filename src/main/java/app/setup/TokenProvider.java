package app.setup;

import s9.l_2;

/**
 * Reports whether it is available and supplies a pair of Strings.
 */
public interface TokenProvider {

    boolean isAvailable();

    l_2<String, String> getKeyPair();

}
