/*
 * Adapts a platform CaptureCallback into a CameraCaptureCallback by holding it in a public field;
 * the constructor throws NullPointerException on null.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.Objects;

public final class setMenuPrepared extends CameraCaptureCallback
{
    public final CameraCaptureSession.CaptureCallback read;

    setMenuPrepared(final CameraCaptureSession.CaptureCallback captureCallback) {
        Objects.requireNonNull(captureCallback, "captureCallback is null");
        this.read = captureCallback;
    }
}
