/*
 * Turns diagnostics intents into repository writes and one-shot UI events. write dispatches each
 * intent by type: DropdownSelectedIntent and skipUTF8BOM pass a key and value to repository.read,
 * while reportWeirdUCS4 picks an event from its key. Results reach the UI through the shared event
 * flow, and the list flow comes straight from the repository. The constructor calls
 * repository.IconCompatParcelizer() once per instance, before any intent can arrive.
 */
package o

import com.prirero.android.ui.diagnostics.Destination
import com.prirero.android.ui.diagnostics.DiagnosticsKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ByteSourceJsonBootstrapper(
    private val repository: illegalSurrogate = constructReader()
) : ViewModel() {

    // One-shot UI events, buffered so they can be posted without suspending
    private val _events = MutableSharedFlow<checkUTF32>(extraBufferCapacity = 1)

    /**
     * tryEmit drops an event when no collector is subscribed, and returns false without emitting
     * when collectors lag and the single buffer slot is full.
     */
    @JvmField
    val RemoteActionCompatParcelizer: SharedFlow<checkUTF32> = _events.asSharedFlow()

    @JvmField
    val AudioAttributesCompatParcelizer: StateFlow<List<checkUTF16>> =
        repository.AudioAttributesCompatParcelizer()

    init {
        repository.IconCompatParcelizer()
    }

    fun write(intent: illegalSurrogateDesc) {
        when (intent) {
            is DropdownSelectedIntent -> handleRead(intent)
            is reportWeirdUCS4 -> handleKey(intent)
            is skipUTF8BOM -> handleBom(intent)
        }
    }

    private fun handleRead(command: DropdownSelectedIntent) {
        // A false result becomes the generic error; on success a message is emitted only for keys
        // that messageFor knows.
        if (!repository.read(command.key, command.selectedValue))
            _events.tryEmit(tryMatch("Unknown error"))
        else messageFor(command.key)?.let { msg -> _events.tryEmit(tryMatch(msg)) }
    }

    private fun handleKey(command: reportWeirdUCS4) {
        val key = command.read
        when (key) {
            DiagnosticsKey.AppSettings -> _events.tryEmit(handleBOM(Destination.Settings))
            DiagnosticsKey.ReloadNotifications -> _events.tryEmit(skipSpace.read)
            DiagnosticsKey.CreateDeviceStatusDoc -> {
                // Runs in a coroutine because emit suspends, so both events wait for buffer space
                // instead of being dropped, and UTF8Writer always precedes the status message.
                viewModelScope.launch {
                    _events.emit(UTF8Writer)
                    messageFor(key)?.let { msg -> _events.emit(tryMatch(msg)) }
                }
            }
            else -> _events.tryEmit(tryMatch("Operation not supported"))
        }
    }

    private fun handleBom(command: skipUTF8BOM) {
        if (!repository.read(command.IconCompatParcelizer, command.RemoteActionCompatParcelizer))
            _events.tryEmit(tryMatch("Unknown error"))
        else messageFor(command.IconCompatParcelizer)?.let { msg -> _events.tryEmit(tryMatch(msg)) }
    }

    /**
     * Returns null for every other key, and the callers then emit nothing; for example,
     * EnableDebugging yields the restart message.
     */
    private fun messageFor(key: DiagnosticsKey): String? = when (key) {
        DiagnosticsKey.DisableAppLock -> "Please close the app to apply the changes"
        DiagnosticsKey.EnableDebugging -> "Restart the app to see the changes"
        DiagnosticsKey.CreateDeviceStatusDoc -> "Creating new DeviceStatus document..."
        else -> null
    }
}
