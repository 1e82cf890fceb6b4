/*
 * One translation history record: id, locale, name, and input and output texts, each with an int
 * position.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb;

import androidx.annotation.Keep;

@Keep
public class TranslationHistory {
    public int id;
    public String locale;
    public String name;
    public String inputText;

    public int outputPos;
    public String outputText;

    public int inputPos;
}
