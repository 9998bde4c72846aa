package o

/** kotlinx.coroutines' delay under the name the copies call it by. */
suspend fun AudioAttributesImplBaseParcelizer.write(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
