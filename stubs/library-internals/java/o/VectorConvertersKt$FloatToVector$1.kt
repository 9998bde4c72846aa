// Compose material's SnackbarHostState under the name the copies use: the value a Scaffold's snackbar-host slot is given
// (the first parameter of TransitionContentLambda's content; o/CrossfadeTargetBlock.kt hands it to SnackbarHost).
package o

typealias `VectorConvertersKt$FloatToVector$1` = androidx.compose.material.SnackbarHostState
