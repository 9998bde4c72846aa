/*
 * Defines a start interaction and an IconCompatParcelizer interaction that holds the exact start
 * instance it ends, so collectors can match them by reference.
 */
package o

import androidx.compose.foundation.interaction.Interaction

interface `Camera2Config$DefaultProvider` : Interaction {
    class RemoteActionCompatParcelizer : `Camera2Config$DefaultProvider`

    class IconCompatParcelizer(
        enter: `Camera2Config$DefaultProvider`.RemoteActionCompatParcelizer,
    ) : `Camera2Config$DefaultProvider` {
        @JvmField
        val RemoteActionCompatParcelizer: `Camera2Config$DefaultProvider`.RemoteActionCompatParcelizer = enter
    }
}
