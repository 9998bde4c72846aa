package o;

/**
 * Takes the callback that navigation actions are handed to (written from its implementers:
 * NavDocNavigator, the event list filter's subscriber).
 */
public interface onPointerUp {
    void RemoteActionCompatParcelizer(predictiveItemAnimationsEnabled p0);
}
