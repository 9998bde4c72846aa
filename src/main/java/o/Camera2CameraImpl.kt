/*
 * Defines Compose interactions in which write marks a start, and read and
 * AudioAttributesCompatParcelizer each keep the write they close, so collectors can pair them by
 * reference.
 */
package o

import androidx.compose.foundation.interaction.Interaction

interface `Camera2CameraImpl$InternalState` : Interaction {

    class read(start: write) : `Camera2CameraImpl$InternalState` {
        @JvmField
        val RemoteActionCompatParcelizer: write = start
    }

    class write : `Camera2CameraImpl$InternalState`

    class AudioAttributesCompatParcelizer(start: write) : `Camera2CameraImpl$InternalState` {
        @JvmField
        val RemoteActionCompatParcelizer: write = start
    }

    companion object {
        @JvmField
        val j_: String = beginTag()

        private fun beginTag(): String {
            return "MessagingView"
        }
    }
}
