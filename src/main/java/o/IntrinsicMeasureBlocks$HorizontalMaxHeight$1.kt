package o

/** Compose's Modifier under the name the layout copies use. */
typealias `IntrinsicMeasureBlocks$HorizontalMaxHeight$1` = androidx.compose.ui.Modifier
