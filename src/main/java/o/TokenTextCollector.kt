/*
 * Forwards each holder's text, dropping null holders and null text.
 */
package o

class TokenTextCollector(private val read: Collector<String>) : Collector<TokenHolder?> {
    override suspend fun emit(value: TokenHolder?) {
        value?.text?.let { read.emit(it) }
    }
}
