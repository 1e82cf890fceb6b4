/*
 * Forwards each delivered InlineContentView to SmartbarView.onInlineContentView, together with the
 * tree map, index, collection and smartbar captured at construction. This lets a plain Consumer
 * callback finish its work with that context.
 */
package hindi.chat.keyboard.ime.text.smartbar;

import android.widget.inline.InlineContentView;

import java.util.Collection;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class SmartbarViewConsumer implements Consumer {
    public final int index;
    public final Collection views;
    public final TreeMap map;
    public final SmartbarView smartbar;

    public SmartbarViewConsumer(TreeMap treeMap, int i, Collection collection, SmartbarView smartbar) {
        this.map = treeMap;
        this.index = i;
        this.views = collection;
        this.smartbar = smartbar;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SmartbarView smartbar = this.smartbar;
        // The raw Consumer accepts any Object, so anything that is not an InlineContentView throws
        // ClassCastException here.
        InlineContentView view = (InlineContentView) obj;
        SmartbarView.onInlineContentView(this.map, this.index, this.views, smartbar, view);
    }
}
