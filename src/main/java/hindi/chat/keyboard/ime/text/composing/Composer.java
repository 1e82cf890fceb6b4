package hindi.chat.keyboard.ime.text.composing;

import s9.l_2;

/**
 * Composers are asked for actions with the text so far and the newly typed character.
 */
public interface Composer {
    l_2<Integer, String> getActions(String text, char c);

    String getLabel();

    String getName();

    int getToRead();
}
