package o

/** Compose's InspectorInfo under the name the code uses. */
typealias `AlignmentLineKt$FirstBaseline$1` = androidx.compose.ui.platform.InspectorInfo
