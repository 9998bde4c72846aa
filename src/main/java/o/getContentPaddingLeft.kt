/*
 * An empty item source: the count is zero, and every index lookup or map request throws
 * IllegalStateException with "No items".
 */
package o

object getContentPaddingLeft : `PreviewView$ImplementationMode` {
    override fun AudioAttributesCompatParcelizer(): Int = 0

    override fun AudioAttributesCompatParcelizer(index: Int): Any? = throw IllegalStateException("No items".toString())

    override fun IconCompatParcelizer(index: Int): Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit> = throw IllegalStateException("No items".toString())

    override fun RemoteActionCompatParcelizer(): Map<Any, Int> = throw IllegalStateException("No items".toString())
}
