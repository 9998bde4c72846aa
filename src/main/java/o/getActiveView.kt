package o

import kotlin.DeprecationLevel

/**
 * ERROR level turns every use of this type into a compile error.
 */
@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
interface getActiveView : useRootWrapping {
    fun IconCompatParcelizer(): extractScalarFromObject
    fun IconCompatParcelizer(throwable: Throwable): Boolean
}
