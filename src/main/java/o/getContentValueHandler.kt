package o

class getContentValueHandler<T>(private val feature: DeserializationFeature<T>, private val function: suspend _narrow<T>.(cause: Throwable) -> Unit) : DeserializationFeature<T> {
    override suspend fun collect(value: _narrow<T>) {
        // A null cause ends collection quietly; a non-null cause goes to function.
        ParcelableVolumeInfo.RemoteActionCompatParcelizer(feature, value)?.let { cause -> return value.function(cause) }
    }
}
