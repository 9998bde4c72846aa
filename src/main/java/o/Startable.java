/*
 * A two-method lifecycle contract in which implementers begin work in start and end it in stop.
 */
package o;

@Deprecated
public interface Startable {
    void start();

    void stop();
}
