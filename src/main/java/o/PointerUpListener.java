/*
 * Single-method listener receiving a PointerEvent through onPointerUp.
 */
package o;

public interface PointerUpListener {
    void onPointerUp( PointerEvent pointerEvent);
}
