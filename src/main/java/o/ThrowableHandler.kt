/*
 * A Throwable-to-Unit function whose subclasses must also implement handle, which accepts a null
 * cause.
 */
package o

abstract class ThrowableHandler: Function1<Throwable, Unit> {
    abstract fun handle(cause: Throwable?)
}
