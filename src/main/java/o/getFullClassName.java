package o;

/**
 * The native crash component that getScrollingChildHelper stands in for until it is available
 * (written from getScrollingChildHelper, which implements and forwards every member).
 */
public interface getFullClassName {
    boolean AudioAttributesCompatParcelizer();

    boolean read(String sessionId);

    void RemoteActionCompatParcelizer(String sessionId, String generator, long startedAtSeconds,
            fillRemainingScrollValues sessionData);

    void AudioAttributesCompatParcelizer(String sessionId);

    handleMissingPreInfoForChangeError IconCompatParcelizer(String sessionId);
}
