package o

/** Compose's screen density under the name the copies use. */
typealias Density = androidx.compose.ui.unit.Density
