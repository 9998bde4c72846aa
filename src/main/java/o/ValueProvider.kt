/*
 * Holds a provider function that is set later. Invoking the wrapper calls it, and providerOf
 * returns that function itself.
 */
package o

class ValueProvider<Key, Value> : () -> ValueHolder<Key, Value> {
    private lateinit var provider: () -> ValueHolder<Key, Value>
    lateinit var features: JsonFeatures

    override fun invoke(): ValueHolder<Key, Value> {
        return provider.invoke()
    }

    companion object {
        fun ValueProvider<*, *>.providerOf(): () -> Any? {
            return provider
        }
    }
}
