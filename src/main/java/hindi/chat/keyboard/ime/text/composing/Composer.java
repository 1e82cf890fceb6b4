/*
 * Declares a composer: getActions maps text plus one typed char to an Integer-String pair.
 */
package hindi.chat.keyboard.ime.text.composing;

import kotlin.Pair;

public interface Composer {
    Pair<Integer, String> getActions(String text, char c);

    String getLabel();

    String getName();

    int getToRead();
}
