/*
 * Declares a single callback that takes one string argument.
 */
package o;

public interface predictiveItemAnimationsEnabled
{
    void RemoteActionCompatParcelizer(final String p0);
}
