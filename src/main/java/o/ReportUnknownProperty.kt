package o

/**
 * Combines two interfaces and declares no members of its own.
 */
interface reportUnknownProperty<in E> : findCoercionFromBlankString, weirdStringException<E> {
}
