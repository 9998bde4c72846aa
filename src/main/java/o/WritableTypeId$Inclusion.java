/*
 * Two-argument function that returns a result and may throw any exception.
 */
package o;

public interface WritableTypeId$Inclusion<T1, T2, R>
{

    public abstract R apply(T1 obj, T2 obj1)
        throws Exception;
}
