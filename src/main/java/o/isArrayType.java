/*
 * Builds the observer to subscribe upstream; building it may throw.
 */
package o;

public interface isArrayType<Downstream, Upstream> {
	isContainerType<? super Upstream> RemoteActionCompatParcelizer() throws Exception;
}
