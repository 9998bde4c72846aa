package o

/** Compose UI's semantics node under the name o/IntrinsicMinMax.kt uses without an import. */
typealias SemanticsNode = androidx.compose.ui.semantics.SemanticsNode
