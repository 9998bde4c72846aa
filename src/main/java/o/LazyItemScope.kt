package o

/** Compose's LazyItemScope under the name the code uses. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
