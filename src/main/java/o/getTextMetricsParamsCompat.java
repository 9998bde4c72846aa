/*
 * Base class holding a mutable public set, whose clone delegates to the subclass's read() rather
 * than Object.clone.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public abstract class getTextMetricsParamsCompat<C> {

    public Set<C> read = new HashSet<>();

    public abstract getTextMetricsParamsCompat<C> read();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return read();
    }
}
