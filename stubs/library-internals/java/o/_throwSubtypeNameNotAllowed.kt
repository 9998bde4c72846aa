// Stand-ins for two coroutine-library internal types as the o/ copies name them; written from the copies' uses
// (o/canOverrideAccessModifiers.kt extends the class and implements the interface). The class stands in for the
// cancellation-handler base: o/_isCompatible.kt overrides invoke(Throwable), o/CancelFutureOnCancel.kt overrides
// invoke(Any?) and IconCompatParcelizer(Throwable?); each entry hands the cause on to the next one down.
package o

abstract class _throwSubtypeNameNotAllowed {
    /** The handler as a function of one argument: the cause, or null when the job completed normally. */
    open operator fun invoke(cause: Any?): Any? {
        IconCompatParcelizer(cause as Throwable?)
        return Unit
    }

    /** Runs the handler for a cancellation; nothing to do without a cause. */
    open fun IconCompatParcelizer(cause: Throwable?) {
        if (cause != null) invoke(cause)
    }

    /** The handler's own work for a cause; none here. */
    open fun invoke(cause: Throwable) {
    }
}

interface getDateFormat
