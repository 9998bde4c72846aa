/*
 * Interface that pairs a no-argument method with a method taking a single boolean flag.
 */
package o;

public interface _addSymbol
{

    public abstract void RemoteActionCompatParcelizer();

    public abstract void AudioAttributesCompatParcelizer(boolean flag);
}
