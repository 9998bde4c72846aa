package o

internal class TokenTextFlow(
    private val feature: DeserializationFeature<*>,
) : DeserializationFeature<String> {
    /**
     * The collector receives only the non-null write values from feature.
     */
    override suspend fun collect(collector: _narrow) = feature.collect(TokenTextEmitter(collector))
}
