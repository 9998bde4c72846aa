/*
 * Adapts a Throwable-consuming lambda to findRootValueDeserializer, passing every throwable from
 * invoke or read straight to it.
 */
package o

class deserializerInstance(private val handler: (Throwable?) -> Unit) : findRootValueDeserializer() {
    override fun invoke(throwable: Throwable) {
        handler.invoke(throwable)
    }

    override fun read(throwable: Throwable) {
        handler.invoke(throwable)
    }
}
