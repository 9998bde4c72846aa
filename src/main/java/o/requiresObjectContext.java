package o;

import io.reactivex.Flowable;

/**
 * K is declared but not used; only T reaches Flowable.
 */
public abstract class requiresObjectContext<K, T> extends Flowable<T> {
}
