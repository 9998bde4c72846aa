// Stand-in for camera2's session event callback (CameraEventCallback, which the served camera2
// no longer has), written from the copies' calls: o/setVisibility.java only collects them.
package o;

public abstract class setPopupCallback {
}
