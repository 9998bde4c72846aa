package o

/**
 * No-op callback; any value, including null, is accepted and dropped.
 */
object `reportUnexpectedEOF$3` : Function1<Any?, Unit> {
    operator override fun invoke(value: Any?) {
        // Ignores the value.
    }
}
