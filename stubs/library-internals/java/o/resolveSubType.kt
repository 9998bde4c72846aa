// Stand-in for the coroutine library's completed-exceptionally state, which the served library
// keeps internal; written from its one subclass, o/CancelledContinuation.kt: it holds the cause and
// whether it was handled.
package o

open class resolveSubType(val cause: Throwable, val handled: Boolean)
