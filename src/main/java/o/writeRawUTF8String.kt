/*
 * Immutable UI state holding optional data of type T, an error message and loading and refreshing
 * flags.
 */
package o

data class writeRawUTF8String<T>(
    val data: T? = null,
    val error: String? = null,
    val loading: Boolean = false,
    val refreshing: Boolean = false,

    ) {

    override fun toString(): String =
        "UiState(data=$data, error=$error, loading=$loading, refreshing=$refreshing)"
}
