/*
 * Holds font lookup state for a Lottie drawable: empty typeface and font-name maps, a
 * SparseStringArray, the ".ttf" extension and the host's AssetManager. When the callback is not a
 * View, it logs a warning and leaves assets null.
 */
package app.lottie.assets;

import app.lottie.model.SparseStringArray;
import app.lottie.utils.LottieLog;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class FontAssetCache {

    public final SparseStringArray<String> stringCache;
    public final String fontExtension;
    public final HashMap typefaces;
    public final HashMap fontNames;
    public final AssetManager assets;

    public FontAssetCache(Drawable.Callback callback) {
        this.fontExtension = ".ttf";
        this.stringCache = new SparseStringArray<>();
        this.typefaces = new HashMap();
        this.fontNames = new HashMap();

        if (!(callback instanceof View)) {
            LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            // The AssetManager comes from the hosting View's context.
            this.assets = ((View) callback).getContext().getAssets();
        }
    }

}
