// Stand-in for Compose's lazy-list item provider as the copies name it, written from o/getContentPaddingLeft.kt (its empty
// provider overrides these four): the item count, an item's key, an item's content and the key-to-index map.
package o

interface `PreviewView$ImplementationMode` {
    /** The number of items. */
    fun AudioAttributesCompatParcelizer(): Int

    /** The key of the item at index. */
    fun AudioAttributesCompatParcelizer(index: Int): Any?

    /** The composable content of the item at index. */
    fun IconCompatParcelizer(index: Int): Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit>

    /** Each key's index. */
    fun RemoteActionCompatParcelizer(): Map<Any, Int>
}
