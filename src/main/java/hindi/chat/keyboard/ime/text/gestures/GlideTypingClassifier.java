/*
 * Declares the classifier side of glide typing. It is given the key layout and a word-to-integer
 * map per subtype, and a gesture is begun from pointer data and extended point by point. It
 * returns suggestion strings and can be cleared.
 */
package hindi.chat.keyboard.ime.text.gestures;

import hindi.chat.keyboard.ime.core.Subtype;
import hindi.chat.keyboard.ime.text.keyboard.TextKey;

import java.util.HashMap;
import java.util.List;

public interface GlideTypingClassifier {
    void addGesturePoint(GlideTypingGesture.Detector.Position position);

    void clear();

    List<String> getSuggestions(int count, boolean flag);

    void initGestureFromPointerData(GlideTypingGesture.Detector.PointerData pointerData);

    void setLayout(List<TextKey> list, Subtype subtype);

    void setWordData(HashMap<String, Integer> hashMap, Subtype subtype);
}
