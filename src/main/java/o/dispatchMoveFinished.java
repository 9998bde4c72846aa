package o;

/** An annotation whose bounding box can be resized. */
public interface dispatchMoveFinished {
}
