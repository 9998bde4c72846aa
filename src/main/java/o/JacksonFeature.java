/*
 * Abstract Flowable base keeping its upstream source in read, as returned by fromInitial.write.
 */
package o;

import io.reactivex.Flowable;

public abstract class JacksonFeature<T, R> extends Flowable<R> {
	public final Flowable<T> read;

	public JacksonFeature(Flowable<T> source) {
		this.read = fromInitial.write(source, "source is null");
	}
}
