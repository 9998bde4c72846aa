package o

import kotlin.jvm.JvmInline

/**
 * Result of a channel operation: either a value or a [Failed] marker,
 * which for a [Closed] channel carries the reason it was closed.
 */
@JvmInline
public value class ChannelResult<out T>
@PublishedApi internal constructor(@PublishedApi internal val holder: Any?) {
    /**
     * Closed extends Failed, so a closed result is never a success.
     */
    val isSuccess: Boolean get() = holder !is Failed

    /**
     * Returns `true` if this instance represents closed channel and contains
     * the reason why
     */
    val isClosed: Boolean get() = holder is Closed

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (holder !is Failed) holder as T else null

    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T {
        if (holder !is Failed) return holder as T
        // A Closed with no cause, or a plain Failed, falls through to error(), which throws
        // IllegalStateException.
        if (holder is Closed && holder.cause != null) throw holder.cause
        error("Trying to call 'getOrThrow' on a failed channel result: $holder")
    }

    /**
     * Only Closed carries a cause; a plain Failed gives null here.
     */
    fun exceptionOrNull(): Throwable? = (holder as? Closed)?.cause

    public override fun toString(): String = if (holder is Closed) holder.toString() else "Value($holder)"



    companion object {
        // Shared marker. Failed does not override equals, so plain failures compare by identity.
        public val failed: Failed = Failed()
    }

    public open class Failed {
        public override fun toString(): String = "Failed"
    }

    public class Closed @PublishedApi internal constructor(
        public val cause: Throwable?
    ) : Failed() {
        public override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        public override fun hashCode(): Int = cause.hashCode()
        public override fun toString(): String = "Closed($cause)"
    }
}
