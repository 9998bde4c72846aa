package o;

/**
 * Declares no members; it only combines setCurrentSegmentLength<T> with getType.
 */
public interface getCurrentSegmentLength<T> extends setCurrentSegmentLength<T>, getType {
}
