package com.example.chatkeyboardflorishboard.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crop screen's image view: it shows the picture and crops the centred frame, whose sides are
 * initialFrameScale of the picture's, on its executor (CropRunnable).
 */
public class CropImageView extends AppCompatImageView {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AtomicBoolean cropping = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean redrawPending;
    public int outputX;
    public int outputY;
    private float initialFrameScale = 1f;
    private int overlayColor;
    private int compressQuality = 100;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = scale;
        redrawPending = true;
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        redrawPending = true;
    }

    public void setCompressQuality(int quality) {
        compressQuality = quality;
    }

    /** The centred frame of the shown picture, scaled to outputX by outputY when both are set, at the screen's density. */
    public static Bitmap cropBitmap(CropImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            throw new IllegalStateException("No picture to crop");
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        int width = Math.max(1, Math.round(source.getWidth() * view.initialFrameScale));
        int height = Math.max(1, Math.round(source.getHeight() * view.initialFrameScale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap result = view.outputX > 0 && view.outputY > 0 ? Bitmap.createScaledBitmap(cropped, view.outputX, view.outputY, true) : cropped;
        // At the screen's density the detail screen shows it pixel for pixel, so the points read off
        // its capture are the bitmap's own.
        result.setDensity(view.getResources().getDisplayMetrics().densityDpi);
        return result;
    }
}
