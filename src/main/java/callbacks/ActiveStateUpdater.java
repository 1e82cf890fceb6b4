/*
 * A Runnable that applies an active-flag change to a Camera2Control, and does nothing if the flag
 * already has that value. Becoming active flushes a waiting update: it posts a kind 14
 * TaskRunnable to the camera executor and clears pending. Becoming inactive fails any waiting
 * completer with OperationCanceledException and drops it, so CaptureResultListener can no longer
 * complete it.
 */
package callbacks;

import camera.CameraControlImpl;
import dispatch.TaskRunnable;
import futures.FutureAdapter;
import integrations.OperationCanceledException;

public final class ActiveStateUpdater implements Runnable {
    public final Camera2Control control;
    public final boolean isActive;

    public ActiveStateUpdater(Camera2Control camera2Control, boolean active) {
        this.control = camera2Control;
        this.isActive = active;
    }

    @Override
    public final void run() {
        Camera2Control camera2Control = this.control;
        boolean active = this.isActive;
        if (camera2Control.active != active) {
            camera2Control.active = active;
            if (active) {
                if (camera2Control.pending) {
                    CameraControlImpl camera = camera2Control.camera;
                    camera.executor.execute(new TaskRunnable(camera, 14));
                    camera2Control.pending = false;
                    return;
                }
                return;
            }
            FutureAdapter.CallbackTarget<Void> callbackTarget = camera2Control.pendingCompleter;
            if (callbackTarget != null) {
                callbackTarget.setException(new OperationCanceledException("The camera control has became inactive."));
                camera2Control.pendingCompleter = null;
            }
        }
    }
}
