package o

/** Compose's corner size under the name the copies use. */
typealias CornerSize = androidx.compose.foundation.shape.CornerSize
