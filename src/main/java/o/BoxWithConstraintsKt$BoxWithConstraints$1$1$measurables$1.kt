package o

/** Compose's Alignment under the name the layout copies use. */
typealias `BoxWithConstraintsKt$BoxWithConstraints$1$1$measurables$1` = androidx.compose.ui.Alignment
