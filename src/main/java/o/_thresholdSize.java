/*
 * Holds two long values that the constructor sets together, so the zero initializers are always
 * overwritten.
 */
package o;

public final class _thresholdSize {
    long RemoteActionCompatParcelizer = 0;
    long IconCompatParcelizer = 0;

    public _thresholdSize(long firstValue, long secondValue) {
        this.RemoteActionCompatParcelizer = firstValue;
        this.IconCompatParcelizer = secondValue;
    }
}
