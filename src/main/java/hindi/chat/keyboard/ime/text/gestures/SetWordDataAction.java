/*
 * Holds a JSONObject for use as a one-argument function. Each invoke casts its argument to String,
 * so any other type throws ClassCastException. It then returns wordFromJson applied to that string
 * and the stored object.
 */
package hindi.chat.keyboard.ime.text.gestures;

import E9.l_2;

import org.json.JSONObject;

public final class SetWordDataAction implements l_2 {
    public final JSONObject json;

    public SetWordDataAction(JSONObject jSONObject) {
        this.json = jSONObject;
    }

    @Override // E9.l_2
    public final Object invoke(Object obj) {
        return GlideTypingManager$setWordData$1.wordFromJson((String) obj, this.json);
    }
}
