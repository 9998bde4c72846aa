/*
 * Joins RxJava's queue-fusion contract with getType and adds no members of its own.
 */
package o;

public interface getCurrentSegmentLength<T> extends io.reactivex.internal.fuseable.QueueFuseable<T>, getType {
}
