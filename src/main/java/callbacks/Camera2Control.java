/*
 * Holds capture options and a single pending completer, shared with ActiveStateUpdater and
 * CaptureResultListener. setCompleter installs a new completer and fails the one it replaces. If
 * the control is active, the update is posted to the camera immediately; otherwise pending stays
 * set until ActiveStateUpdater activates the control. buildInteropConfig takes a snapshot of the
 * options under lock and tags them with the completer's hashCode, which CaptureResultListener
 * compares against capture results to find the one to complete.
 */
package callbacks;

import androidx.camera.core.impl.e0_2;

import camera.CameraControlImpl;
import config.CaptureOptions;
import dispatch.TaskRunnable;
import executors.CameraExecutor;
import futures.FutureAdapter.CallbackTarget;
import integrations.OperationCanceledException;

public final class Camera2Control {
    public final CameraControlImpl camera;
    public final CameraExecutor executor;
    public boolean active = false;
    public boolean pending = false;
    public final Object lock = new Object();
    public CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
    public final CaptureResultListener captureListener = new CaptureResultListener(this);
    public CallbackTarget<Void> pendingCompleter = null;

    public Camera2Control(CameraControlImpl camera, CameraExecutor executor) {
        this.camera = camera;
        this.executor = executor;
    }

    public final CaptureOptions buildInteropConfig() {
        CaptureOptions buildConfig;
        synchronized (this.lock) {
            CallbackTarget<Void> callbackTarget = this.pendingCompleter;
            if (callbackTarget != null) {
                // The tag is written into the builder's own options, so it is still there after
                // this call.
                this.optionsBuilder.options.Q(CaptureOptions.TAG_OPTION, callbackTarget.hashCode());
            }
            buildConfig = new CaptureOptions(e0_2.M(this.optionsBuilder.options));
        }
        return buildConfig;
    }

    public final void setCompleter(CallbackTarget<Void> completer) {
        this.pending = true;
        CallbackTarget<Void> previousCompleter = this.pendingCompleter;
        if (previousCompleter == null) {
            previousCompleter = null;
        }
        this.pendingCompleter = completer;
        if (this.active) {
            CameraControlImpl cameraControl = this.camera;
            cameraControl.executor.execute(new TaskRunnable(cameraControl, 14));
            this.pending = false;
        }
        if (previousCompleter != null) {
            // The old completer is failed only after the new one is installed, so a later capture
            // result can no longer match it.
            previousCompleter.setException(new OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
