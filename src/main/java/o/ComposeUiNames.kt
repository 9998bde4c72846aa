package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier.then under the name the code uses. */
fun Modifier.RemoteActionCompatParcelizer(other: Modifier): Modifier = then(other)

/** Alignment's companion and its Center under the names the code uses. */
val Alignment.Companion.write_3: Alignment.Companion get() = this

fun Alignment.Companion.AudioAttributesCompatParcelizer(): Alignment = Center
