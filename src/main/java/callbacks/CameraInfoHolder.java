/*
 * Holds one CameraDetails reference, set at construction and never reassigned.
 */
package callbacks;

import camera.CameraDetails;

public final class CameraInfoHolder {
    public final CameraDetails cameraInfo;

    public CameraInfoHolder(CameraDetails cameraDetails) {
        this.cameraInfo = cameraDetails;
    }
}
