/*
 * Holds one fixed value as a Compose State. Equality and hashing depend only on that value, so two
 * holders of equal values compare equal.
 */
package o

import androidx.compose.runtime.State

internal class StaticValueHolder<T>(override val value: T) : State<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticValueHolder<*>) return false

        if (value != other.value) return false

        return true
    }

    /**
     * A null value hashes to 0, which agrees with equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StaticValueHolder(value=$value)"
    }
}
