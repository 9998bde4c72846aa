/*
 * Empty final event class passed to PointerUpListener.onPointerUp.
 */
package o;

public final class PointerEvent {

    public PointerEvent() {
    }
}
