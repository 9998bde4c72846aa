package o

/**
 * emit suspends, so a producer resumes only after each value has been handled.
 */
public interface _narrow<T> {

    public suspend fun emit(value: T)
}
