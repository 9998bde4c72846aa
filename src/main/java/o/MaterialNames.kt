package o

import androidx.compose.material.Shapes

/** compose material's Shapes (small, medium, large) under the name o/detectEncoding.kt uses. */
typealias `VectorConvertersKt$DpOffsetToVector$1` = Shapes

