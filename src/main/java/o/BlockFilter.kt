package o

/** The items of a list that match a test, e.g. the edit-text blocks among a page's block creators. */
class BlockFilter<T>(private val items: List<T>) {
    fun filter(test: (T) -> Boolean): List<T> = items.filter(test)

    companion object {
        @JvmStatic
        fun <T> of(items: List<T>) = BlockFilter(items)
    }
}
