/*
 * Filter event named nav_filter_evt. Its _calcOffset properties have read set to true and write
 * set to filterUsed.
 */
package o;

public final class _startNegativeNumber extends _startNullToken {
    public _startNegativeNumber(boolean filterUsed) {
        super("nav_filter_evt");
        _calcOffset properties = new _calcOffset();
        properties.read = true;
        properties.write = filterUsed;
        super.write(properties);
    }
}
