@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
package o

abstract class reportWrongTokenException<E> : bigIntegerValue(), returnObjectBuffer<E> {
    final override val offerResult: Any get() {
        return mappingException.AudioAttributesCompatParcelizer
    }

    abstract fun AudioAttributesCompatParcelizer(definition: reportBadTypeDefinition<*>)

    /**
     * Returns null by default; subclasses may supply a throwable handler for a given value.
     */
    open fun read(value: E): ((Throwable) -> Unit)? {
        return null
    }
}
