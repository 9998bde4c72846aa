package o

/** Compose's Composer under the name the code uses. */
typealias Composer = androidx.compose.runtime.Composer

/** Composer.skipping under the name the code uses. */
val Composer.isSkipping: Boolean get() = skipping
