package o;

/**
 * An analytics event as the trackers see it: its name and its properties. Written from its one
 * implementer, the base event _startNullToken.
 */
public interface _finishTokenWithEOF {
    _startObjectScope RemoteActionCompatParcelizer();

    String read();
}
