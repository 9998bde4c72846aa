// Stand-in for Compose's box scope as the copies call it (align and match-parent-size under other names), written from the copies' calls.
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface setExtendedConfig {
    fun AudioAttributesCompatParcelizer(modifier: Modifier, alignment: Alignment): Modifier

    fun read(modifier: Modifier): Modifier
}
