/*
 * Maps image asset ids to LottieImageAsset entries and lets callers replace an entry's bitmap
 * under a lock.
 */
package app.lottie.assets;

import app.lottie.core.LottieImageAsset;
import app.lottie.utils.LottieLog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetStore {

    public static final Object bitmapLock = new Object();

    public final Map<String, LottieImageAsset> imageAssets;
    public final Context context;
    public String imageFolder;

    public ImageAssetStore(Drawable.Callback callback, String imageFolder, HashMap imageAssets) {
        this.imageFolder = imageFolder;
        // Normalizes the folder to end with a slash, so "images" becomes "images/". A null or
        // empty folder is left as given.
        if (!TextUtils.isEmpty(imageFolder)) {
            char c = imageFolder.charAt(imageFolder.length() - 1);
            if (c != '/') {
                this.imageFolder = imageFolder + '/';
            }
        }

        // Without a View, the supplied map is dropped in favour of an empty one and context stays
        // null.
        if (!(callback instanceof View)) {
            LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }

        Context context = ((View) callback).getContext();
        this.context = context;
        this.imageAssets = imageAssets;
    }

    public final void updateBitmap(String id, Bitmap bitmap) {
        // The lock is static, so bitmap updates are serialized across every instance, not just
        // this one.
        synchronized (bitmapLock) {
            // An id missing from the map makes get return null, and the assignment then throws a
            // NullPointerException.
            this.imageAssets.get(id).bitmap = bitmap;
        }
    }
}
