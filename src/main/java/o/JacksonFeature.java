package o;

/**
 * Base for operators that wrap an upstream source.
 */
public abstract class JacksonFeature<T, R> extends Name3<R> {
	public final Name3<T> read;

	public JacksonFeature(Name3<T> source) {
		// Every instance holds the upstream source, checked with the message "source is null".
		this.read = fromInitial.write(source, "source is null");
	}
}
