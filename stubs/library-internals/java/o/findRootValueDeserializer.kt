// Stand-in for the coroutine library's internal cancellation-handler base as the o/ copies name it; written from the
// copies' uses (o/constructCalendar.kt extends it; o/checkUnresolvedObjectId.kt overrides invoke and read).
package o

abstract class findRootValueDeserializer {
    abstract fun invoke(e: Throwable)

    abstract fun read(e: Throwable)
}
