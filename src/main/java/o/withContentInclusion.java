package o;

/**
 * Declares play and record capability checks and audio mode entry for a dispatchChangeStarting,
 * plus a single exit method.
 */
public interface withContentInclusion extends withContentFilter {
    boolean canPlay(dispatchChangeStarting dispatchchangestarting);

    boolean canRecord(dispatchChangeStarting dispatchchangestarting);

    void enterAudioPlaybackMode(dispatchChangeStarting dispatchchangestarting);

    void enterAudioRecordingMode(dispatchChangeStarting dispatchchangestarting);

    void exitActiveAudioMode();
}
