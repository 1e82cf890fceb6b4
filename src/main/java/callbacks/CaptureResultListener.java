/*
 * Completes a Camera2Control's pending completer when a capture result carries its marker. A
 * result matches when its request tag is a t0_2 whose map holds, under "Camera2CameraControl", an
 * Integer equal to the completer's hashCode. The field is cleared before set(null) is called, so a
 * later matching result cannot complete it again. onCaptureResult returns false for every result.
 */
package callbacks;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.t0_2;

import camera.CameraControlImpl;
import futures.FutureAdapter;

public final class CaptureResultListener implements CameraControlImpl.ResultListener {
    public final Camera2Control control;

    public CaptureResultListener(Camera2Control camera2Control) {
        this.control = camera2Control;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Camera2Control camera2Control = this.control;
        FutureAdapter.CallbackTarget<Void> callbackTarget = null;
        if (camera2Control.pendingCompleter != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            Integer integer;
            if ((tag instanceof t0_2) && (integer = (Integer) ((t0_2) tag).a.get("Camera2CameraControl")) != null) {
                if (integer.equals(Integer.valueOf(camera2Control.pendingCompleter.hashCode()))) {
                    FutureAdapter.CallbackTarget<Void> matchedCompleter = camera2Control.pendingCompleter;
                    camera2Control.pendingCompleter = null;
                    callbackTarget = matchedCompleter;
                }
            }
        }
        if (callbackTarget != null) {
            callbackTarget.set(null);
        }
        return false;
    }
}
