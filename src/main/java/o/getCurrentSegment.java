/*
 * Joins RxJava's queue-fusion contract with a Reactive Streams Subscription and adds no members.
 */
package o;

public interface getCurrentSegment<T> extends io.reactivex.internal.fuseable.QueueFuseable<T>, org.reactivestreams.Subscription {
}
