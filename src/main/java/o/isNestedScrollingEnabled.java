package o;

/**
 * A value that arrives later (written from its users): each handler registered through
 * RemoteActionCompatParcelizer gets the event that carries it.
 */
public interface isNestedScrollingEnabled<T> {
    void RemoteActionCompatParcelizer(read handler);

    interface read {
        void read(offsetPositionRecordsForRemove event);
    }
}
