package o

import com.prirero.android.ui.diagnostics.Destination
import com.prirero.android.ui.diagnostics.DiagnosticsKey

/**
 * Turns diagnostics intents into one-shot UI events: navigation, reload, or a text message.
 */
class ByteSourceJsonBootstrapper(
    private val repository: illegalSurrogate = constructReader(0.toByte())
) : `AndroidView_androidKt$AndroidView$3$valueProvider$1`() {

    // One-shot UI events, buffered so they can be posted without suspending
    private val _events: withContentType<checkUTF32> = withValueHandler.write(0, 1, null, 5)

    @JvmField
    val RemoteActionCompatParcelizer: withStaticTyping<checkUTF32> = withContentValueHandler(_events)

    @JvmField
    val AudioAttributesCompatParcelizer: getEmptyAccessPattern<List<checkUTF16>> =
        repository.AudioAttributesCompatParcelizer()

    /**
     * Runs once per instance, before any intent can be handled.
     */
    init {
        repository.IconCompatParcelizer()
    }

    fun write(intent: illegalSurrogateDesc) {
        when (intent) {
            is convertSurrogate -> handleRead(intent)
            is reportWeirdUCS4 -> handleKey(intent)
            is skipUTF8BOM -> handleBom(intent)
        }
    }

    private fun handleRead(command: convertSurrogate) {
        // A false result from the repository emits a generic error. Success emits a message only
        // for keys that messageFor maps to text.
        if (!repository.read(command.read, command.write))
            _events.RemoteActionCompatParcelizer(tryMatch("Unknown error"))
        else messageFor(command.read)?.let { msg -> _events.RemoteActionCompatParcelizer(tryMatch(msg)) }
    }

    private fun handleKey(command: reportWeirdUCS4) {
        val key = command.read
        when (key) {
            DiagnosticsKey.AppSettings -> _events.RemoteActionCompatParcelizer(handleBOM(Destination.Settings))
            DiagnosticsKey.ReloadNotifications -> _events.RemoteActionCompatParcelizer(skipSpace.read)
            DiagnosticsKey.CreateDeviceStatusDoc -> {
                // Inside this block the event goes out before the progress message, so the UI
                // always receives them in that order.
                ParcelableVolumeInfo.read(AudioAttributesImplBaseParcelizer.read(this), null, null, {
                    _events.emit(UTF8Writer.RemoteActionCompatParcelizer)
                    messageFor(key)?.let { msg -> _events.emit(tryMatch(msg)) }
                }, 3)
            }
            else -> _events.RemoteActionCompatParcelizer(tryMatch("Operation not supported"))
        }
    }

    private fun handleBom(command: skipUTF8BOM) {
        if (!repository.read(command.IconCompatParcelizer, command.RemoteActionCompatParcelizer))
            _events.RemoteActionCompatParcelizer(tryMatch("Unknown error"))
        else messageFor(command.IconCompatParcelizer)?.let { msg -> _events.RemoteActionCompatParcelizer(tryMatch(msg)) }
    }

    /**
     * Null means no follow-up message is needed, so callers emit nothing on success.
     */
    private fun messageFor(key: DiagnosticsKey): String? = when (key) {
        DiagnosticsKey.DisableAppLock -> "Please close the app to apply the changes"
        DiagnosticsKey.EnableDebugging -> "Restart the app to see the changes"
        DiagnosticsKey.CreateDeviceStatusDoc -> "Creating new DeviceStatus document..."
        else -> null
    }
}
