package o

import java.util.ArrayList
import kotlinx.coroutines.internal.UndeliveredElementException

class reportPropertyInputMismatch<E>(onUndeliveredElement: Function1<E, Unit>?) : leaseObjectBuffer<E>(onUndeliveredElement) {
    protected override fun read(): Boolean = true
    protected override fun MediaDescriptionCompat(): Boolean = false
    protected override fun `MediaBrowserCompat$MediaItem`(): Boolean = false
    protected override fun AudioAttributesCompatParcelizer() = true

    // result is either mappingException.AudioAttributesCompatParcelizer or a reportBadTypeDefinition
    protected override fun write(element: E): Any {
        // Loops until the offer gives a final result.
        while (true) {
            val result = super.write(element)
            when {
                result === mappingException.AudioAttributesCompatParcelizer -> return mappingException.AudioAttributesCompatParcelizer
                result === mappingException.IconCompatParcelizer -> {
                    // Null from RemoteActionCompatParcelizer ends the send; a closed marker is
                    // returned; any other result retries.
                    val receive = RemoteActionCompatParcelizer(element) ?: return mappingException.AudioAttributesCompatParcelizer
                    if (receive is reportBadTypeDefinition<*>) return receive
                    // otherwise retry
                }
                result is reportBadTypeDefinition<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }

    // buffered sends hand their element to the undelivered-element handler, other sends are resumed as closed
    protected override fun write(list: Any?, closed: reportBadTypeDefinition<*>) {
        // Collects handler failures across every pending send.
        var undeliveredElementException: UndeliveredElementException? = null
        if (list != null) {
            // A single pending send is stored bare, several are held in an ArrayList.
            if (list !is ArrayList<*>) {
                val send = list as weirdNativeValueException
                if (send is readPropertyValue.AudioAttributesCompatParcelizer<*>) {
                    @Suppress("UNCHECKED_CAST")
                    undeliveredElementException = AudioAttributesCompatParcelizer_3?.let {
                        fields.write(it, send.IconCompatParcelizer as E, null)
                    }
                } else {
                    send.IconCompatParcelizer(closed)
                }
            } else {
                // pending sends are processed from the last to the first one
                for (i in list.size - 1 downTo 0) {
                    val send = list[i] as weirdNativeValueException
                    if (send is readPropertyValue.AudioAttributesCompatParcelizer<*>) {
                        @Suppress("UNCHECKED_CAST")
                        undeliveredElementException = AudioAttributesCompatParcelizer_3?.let {
                            // The previous exception is passed on, so each failure is added to the
                            // earlier ones.
                            fields.write(it, send.IconCompatParcelizer as E, undeliveredElementException)
                        }
                    } else {
                        send.IconCompatParcelizer(closed)
                    }
                }
            }
        }
        // Thrown only after every send was handled, so one failing handler does not stop the rest
        // being closed.
        undeliveredElementException?.let { throw it }
    }
}
