package o

/** Compose runtime's State under the name o/ScrollableStateSaver.kt uses. */
typealias ScrollSemanticsValue<T> = androidx.compose.runtime.State<T>
