/*
 * Empty final config class passed to and returned by CameraSource.
 */
package o;

public final class ExtendedCameraConfig {

    public ExtendedCameraConfig() {
    }
}
