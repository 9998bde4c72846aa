/*
 * Package-private interface with no methods, implemented by ContextHolder.
 */
package o;

interface ContextProvider {
}
