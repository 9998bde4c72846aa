package o

/** Compose's Composer under the name the code uses. */
typealias Composer = androidx.compose.runtime.Composer
