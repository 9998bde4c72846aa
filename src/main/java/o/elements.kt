package o

abstract class elements {
    abstract fun IconCompatParcelizer(): setIndex<*>?

    abstract fun RemoteActionCompatParcelizer(value: Any?): Any?

    fun RemoteActionCompatParcelizer(otherSlot: elements): Boolean {
        // False if either slot has no setIndex. Otherwise true only when this slot's value is
        // strictly smaller.
        val thisSlot = IconCompatParcelizer() ?: return false
        val includeSlot = otherSlot.IconCompatParcelizer() ?: return false
        return thisSlot.AudioAttributesCompatParcelizer() < includeSlot.AudioAttributesCompatParcelizer()
    }

    override fun toString(): String = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
}
