/*
 * Exposes a camera's control, info, set of internal cameras and extended config. Setting the
 * config may fail with CameraUseCaseAdapter.CameraException.
 */
package o;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.internal.CameraUseCaseAdapter;

import java.util.LinkedHashSet;

public interface CameraSource {
     CameraControl getCameraControl();

     CameraInfoImpl getCameraInfo();

     LinkedHashSet<CameraInternal> getCameraInternals();

     ExtendedCameraConfig getExtendedConfig();

    void setExtendedConfig( ExtendedCameraConfig extendedCameraConfig) throws CameraUseCaseAdapter.CameraException;
}
