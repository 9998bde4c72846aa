/*
 * Calls dataSource.factory(), then load(), returning the result cast to a map.
 */
package o

suspend fun EventRepository.loadFactoryData(): Map<String, Any?> {
    val digest = dataSource.factory()

    @Suppress("UNCHECKED_CAST")
    return digest.load() as Map<String, Any?>
}
