/*
 * Declares no methods, so implementing it adds no behavior.
 */
package o;

public interface isComputingLayout {
}
