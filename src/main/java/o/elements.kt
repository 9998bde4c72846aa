package o

import kotlinx.coroutines.internal.AtomicOp

abstract class elements {
    abstract fun IconCompatParcelizer(): AtomicOp<*>?

    abstract fun RemoteActionCompatParcelizer(value: Any?): Any?

    fun RemoteActionCompatParcelizer(otherSlot: elements): Boolean {
        // False if either slot has no atomic op. Otherwise true only when this slot's value is
        // strictly smaller.
        val thisSlot = IconCompatParcelizer() ?: return false
        val includeSlot = otherSlot.IconCompatParcelizer() ?: return false
        return thisSlot.opSequence < includeSlot.opSequence
    }

    override fun toString(): String = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
}
