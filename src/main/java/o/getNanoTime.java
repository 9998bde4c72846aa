/*
 * Fixes getOnFlingListener's second type argument to getPreserveFocusAfterLayout.
 */
package o;

public interface getNanoTime<T> extends getOnFlingListener<T, getPreserveFocusAfterLayout> {
}
