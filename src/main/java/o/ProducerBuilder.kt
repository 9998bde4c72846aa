package o

import kotlin.coroutines.CoroutineContext

open class getProblemHandlers<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : BeanProperty.Bogus<T>(parentContext, true, active), getDeserializationFeatures<T>, numberValue<T> {

    /**
     * Both overrides are final and only forward to the inherited read overloads.
     */
    final override suspend fun IconCompatParcelizer(): T = read()

    final override fun <R> AudioAttributesCompatParcelizer(
        value: longValue<R>,
        function: suspend (T) -> R
    ) = read(value, function)
}
