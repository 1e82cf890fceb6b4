package com.example.chatkeyboardflorishboard.test;

import app.callbacks.CropHolder;

import app.keyboard.settings.ExtensionsKt;
import app.keyboard.settings.KeyboardState;

import tasks.CropFailedRunnable;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;

/**
 * May run on any thread. All UI work is posted to the view's handler.
 */
public final class CropRunnable implements Runnable {
	public final CropImageView cropView;
	public final CropHolder cropState;

	public CropRunnable(CropImageView cropView, CropHolder cropState) {
		this.cropView = cropView;
		this.cropState = cropState;
	}

	@Override
	public final void run() {
		CropImageView cropView = this.cropView;

		try {
			// The flag is cleared in finally even if cropBitmap throws. The clear happens right
			// after posting, so it can precede the posted block.
			cropView.cropping.set(true);
			Bitmap cropped = CropImageView.cropBitmap(cropView);
			// hand the cropped bitmap over on the view's thread and open the detail screen
			cropView.handler.post(new Runnable() {
				@Override
				public final void run() {
					cropState.binding.previewView.setVisibility(View.INVISIBLE);
					cropState.binding.loadingView.setVisibility(View.VISIBLE);
					// Stores a new mutable ARGB_8888 copy, so the detail screen holds a bitmap
					// separate from cropped.
					KeyboardState.pendingBitmap = cropped.copy(Bitmap.Config.ARGB_8888, true);
					cropState.binding.loadingView.setVisibility(View.GONE);
					ExtensionsKt.startActivityInNewTask(cropState.activity, CropDetailActivity.class);
					if (cropView.redrawPending) {
						cropView.invalidate();
					}
				}
			});
		} catch (Exception e) {
			// Failure is reported through the handler when off the main thread. On the main
			// thread, it is reported directly.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				cropView.handler.post(new CropFailedRunnable());
			} else {
				new CropFailedRunnable().run();
			}
		} finally {
			cropView.cropping.set(false);
		}

	}
}
