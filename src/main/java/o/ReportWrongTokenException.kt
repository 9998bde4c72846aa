package o

abstract class reportWrongTokenException<E> : bigIntegerValue(), returnObjectBuffer<E> {
    final override fun RemoteActionCompatParcelizer(): Any {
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
