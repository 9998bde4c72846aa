/*
 * Declares two operations that each return a Compose Modifier built from optional inputs.
 */
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ExtendedConfig {

    fun merge(at: Modifier?, measurables: Alignment?): Modifier

    fun transform(at: Modifier?): Modifier
}
