/*
 * Adds a string getter and a string setter to onAdapterChanged.
 */
package o;

public interface postOnAnimation extends onAdapterChanged
{
    String IconCompatParcelizer();
    
    void RemoteActionCompatParcelizer(final String p0);
}
