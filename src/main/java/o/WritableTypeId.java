/*
 * Two-argument callback that returns nothing and may throw any exception.
 */
package o;

public interface WritableTypeId<T1, T2>
{

    public abstract void AudioAttributesCompatParcelizer(T1 obj, T2 obj1)
        throws Exception;
}
