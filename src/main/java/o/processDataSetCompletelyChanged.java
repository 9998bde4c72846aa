/*
 * Supplies a single long value on each call to read.
 */
package o;

public interface processDataSetCompletelyChanged {
    long read();
}
