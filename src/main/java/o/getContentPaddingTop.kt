/*
 * Exposes an Int and a list of getContentPaddingRight entries.
 */
package o

interface getContentPaddingTop<T> {
    fun AudioAttributesCompatParcelizer(): Int
    fun RemoteActionCompatParcelizer(): List<getContentPaddingRight<T>>
}
