/*
 * Extends StartupException without adding any members of its own.
 */
package o;

public interface getFillColor extends StartupException{
}
