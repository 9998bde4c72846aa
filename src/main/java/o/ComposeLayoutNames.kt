package o

/** Compose UI's LayoutCoordinates under the name o/BringIntoViewData.kt uses without an import. */
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
