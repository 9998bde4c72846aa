/*
 * Its read method returns a source that emits Downstream values.
 */
package o;

public interface isConcrete<Upstream, Downstream> {
	isCollectionLikeType<Downstream> read();
}
