// Stand-in for kotlinx.coroutines' Deferred as o/ProducerBuilder.kt's deferred-coroutine copy implements it:
// only the awaiting member that copy overrides (the served Deferred asks for members the copy doesn't declare).
package o

interface getDeserializationFeatures<T> {
    suspend fun IconCompatParcelizer(): T
}
