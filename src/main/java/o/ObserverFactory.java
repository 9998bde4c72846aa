/*
 * Contract for creating an observer of the upstream type; creation may throw.
 */
package o;

public interface ObserverFactory<Downstream, Upstream> {

  _assertNotNull<? super Upstream> create() throws Exception;
}
