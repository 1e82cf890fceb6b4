/*
 * A holder for one Canvas and one TextKey, kept in static fields and shared by every caller
 * through INSTANCE. Each getter returns whatever the last setter stored, or null before any set.
 */
package hindi.chat.keyboard.util;

import android.graphics.Canvas;

import hindi.chat.keyboard.ime.text.keyboard.TextKey;

public final class Helper {
    private static Canvas canvas;
    private static TextKey key;

    public static final Helper INSTANCE = new Helper();

    private Helper() {
    }

    public final Canvas getCan() {
        return canvas;
    }

    public final void setCan(Canvas canvas) {
        Helper.canvas = canvas;
    }

    public final TextKey getKeyd() {
        return key;
    }

    public final void setKeyd(TextKey key) {
        Helper.key = key;
    }
}
