/*
 * Combines an input with a result and returns a value of the input type.
 */
package o;

public interface Merger<TInput, TResult> {
    TInput merge(TInput tInput, TResult result);
}
