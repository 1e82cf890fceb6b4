/*
 * Reads the character code behind a text key for glide classification.
 */
package hindi.chat.keyboard.ime.text.gestures;

import hindi.chat.keyboard.ime.keyboard.AbstractKeyData;
import hindi.chat.keyboard.ime.keyboard.KeyData;
import hindi.chat.keyboard.ime.text.keyboard.TextKey;

public final class StatisticalGlideTypingClassifierKt {
    /**
     * Returns the code only when the key's data is a KeyData. Other data kinds and null data both
     * give 0, and callers cannot tell these apart from a real code of 0.
     */
    static final int baseCode(TextKey textKey) {
        AbstractKeyData abstractKeyData = textKey.getData();
        KeyData keyData = abstractKeyData instanceof KeyData ? (KeyData) abstractKeyData : null;
        if (keyData != null) {
            return keyData.getCode();
        }
        return 0;
    }
}
