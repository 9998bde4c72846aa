/*
 * Calls the function held by the wrapped ValueProvider and returns its result.
 */
package o

import o.ValueProvider.Companion.providerOf

@PublishedApi
internal class ProviderCall(private val width: ValueProvider<*, *>) {
    operator fun invoke(): Any? {
        return width.providerOf().invoke()
    }
}
