package o

class getContentValueHandler(private val feature: DeserializationFeature, private val function: suspend _narrow.(cause: Throwable) -> Unit) : DeserializationFeature {
    override suspend fun collect(value: _narrow) {
        // A null cause ends collection quietly; a non-null cause goes to function.
        ParcelableVolumeInfo.RemoteActionCompatParcelizer(feature, value)?.let { cause -> return value.function(cause) }
    }
}
