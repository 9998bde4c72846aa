/*
 * Hosts the diagnostics screen as an activity and links it to its view model in two directions.
 * State goes down: the view model's section list drives Screen, each section becomes a card, and
 * the companion's write picks a composable for each row by its kind. Row callbacks built from the
 * view model and the row send user intents back up. One-shot events come back through the
 * collector started in onCreate, which navigates, shows a toast or starts a background job. Static
 * companion helpers read and write a Boolean state and start the activities for a destination.
 */
package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.prirero.android.models.DeviceStatus
import com.prirero.android.ui.diagnostics.Destination
import com.prirero.android.ui.diagnostics.DiagnosticsKey
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The diagnostics screen: the view model's sections as cards of rows, drawn with Compose. Its
 * one-shot events open a destination, show a message, or start the job a row asked for.
 */
class reportUnexpectedEOF : ComponentActivity() {
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes.
     */
    private val viewModel: ByteSourceJsonBootstrapper by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply { setContent { MaterialTheme { Screen() } } })
        // The collector runs until the activity is destroyed, when lifecycleScope is cancelled. It
        // is not paused while the screen is in the background.
        lifecycleScope.launch {
            viewModel.RemoteActionCompatParcelizer.collect {
                // The first two branches match by type and use the event's payload. The last two
                // compare by equality, so they match only those exact values. Any other event is
                // ignored.
                when (it) {
                    is handleBOM -> RemoteActionCompatParcelizer(this@reportUnexpectedEOF, it.read)
                    is tryMatch -> Toast.makeText(this@reportUnexpectedEOF, it.write, Toast.LENGTH_SHORT).show()
                    UTF8Writer -> DeviceStatus.updateDeviceStatusDocument()
                    // A new scheduler is built for each such event.
                    skipSpace.read -> NotificationScheduler().fetchAndScheduleNotifications()
                }
            }
        }
    }

    /** The top bar's back arrow closes the screen; the sections follow the view model's state. */
    @Composable
    private fun Screen() {
        // collectAsState with no initial value needs a StateFlow, so the current list is drawn at
        // once and each new emission recomposes the screen.
        val sections by viewModel.AudioAttributesCompatParcelizer.collectAsState()
        // The Scaffold's inner padding becomes the list's content padding, so the first card is
        // not hidden under the top bar.
        Scaffold(topBar = {
            TopAppBar(title = { Text("Diagnostics") }, navigationIcon = {
                IconButton(`reportUnexpectedEOF$20$1$1$1$1$1$1`(this)) { Icon(Icons.Filled.ArrowBack, null) }
            })
        }) { padding ->
            LazyColumn(contentPadding = padding) { items(sections) { RemoteActionCompatParcelizer(it, viewModel) } }
        }
    }

    /** One section as a card: its title, then its rows. */
    @Composable
    fun RemoteActionCompatParcelizer(diagnosticsSection: checkUTF16, viewModel: ByteSourceJsonBootstrapper) {
        // The card fills the width, with 16dp of horizontal and 8dp of vertical padding.
        Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp), elevation = 4.dp) {
            `reportUnexpectedEOF$13`(diagnosticsSection, this, viewModel)()
        }
    }

    /** A row; only a non-null [onClick] makes it clickable. */
    @Composable
    fun read(onClick: (() -> Unit)?, content: @Composable RowScope.() -> Unit) {
        // clickable comes before padding, so the 8dp padding is part of the tap area. The
        // remembered wrapper is rebuilt only when onClick changes.
        Row(
            Modifier.clickable(onClick != null, onClick = remember(onClick) { `reportUnexpectedEOF$1`(onClick) }).padding(8.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }

    /** An action row: a tap hands its key to [onItemSelected]. */
    @Composable
    fun IconCompatParcelizer(row: reportStrangeStream.read, onItemSelected: (DiagnosticsKey) -> Unit = `reportUnexpectedEOF$7`) {
        // Keying remember on both the callback and the row keeps the tap handler current if either
        // one changes.
        read(remember(onItemSelected, row) { `reportUnexpectedEOF$8`(onItemSelected, row) }) { `reportUnexpectedEOF$9`(row)() }
    }

    /** A fact row: it has no click handler. */
    @Composable
    fun IconCompatParcelizer(row: reportStrangeStream.AudioAttributesCompatParcelizer) {
        // Passing null turns off clickable, so the row neither reacts to taps nor shows a ripple.
        read(null) { `reportUnexpectedEOF$11`(row)(this) }
    }

    /** A switch row: a tap hands the opposite of its value to [onCheckedChange]. */
    @Composable
    fun read(row: reportStrangeStream.IconCompatParcelizer, onCheckedChange: (Boolean) -> Unit = `reportUnexpectedEOF$3`) {
        // As with the action row, the handler is rebuilt only when the callback or the row
        // changes.
        read(remember(onCheckedChange, row) { `reportUnexpectedEOF$4`(onCheckedChange, row) }) { `reportUnexpectedEOF$5`(row)(this) }
    }

    /** A choice row: a tap opens its options; the open state starts closed for each row key. */
    @Composable
    fun RemoteActionCompatParcelizer(row: reportStrangeStream.write, onItemSelected: (String) -> Unit) {
        // This is plain remember, not rememberSaveable, so a configuration change closes an open
        // option list.
        val expanded = remember(row.AudioAttributesCompatParcelizer) { mutableStateOf(false) }
        // The tap handler is bound to this particular state holder.
        read(remember(expanded) { `reportUnexpectedEOF$17`(expanded) }) {
            `reportUnexpectedEOF$18`(row, expanded, this@reportUnexpectedEOF, onItemSelected)(this)
        }
    }

    /** One option of a choice row. */
    @Composable
    fun RemoteActionCompatParcelizer(s: String, onClick: (String) -> Unit) {
        // Here too the padding sits inside the clickable area. The handler is rebuilt only when
        // the callback or the option text changes.
        Text(s, Modifier.clickable(onClick = remember(onClick, s) { `reportUnexpectedEOF$15`(onClick, s) }).padding(8.dp))
    }

    companion object {
        /**
         * Reading value during composition subscribes the caller, so it recomposes when the value
         * changes.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic
        fun read(state: MutableState<Boolean>, z: Boolean) {
            // Writing value schedules a recomposition of everything that read it.
            state.value = z
        }

        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: reportUnexpectedEOF, destination: Destination) {
            // Settings and LatestApp share request code 27083. Every other destination does
            // nothing.
            when (destination) {
                Destination.Settings -> {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // Uri.fromParts("package", name, null) builds a package: URI, which is the
                    // form the app details settings screen takes.
                    intent.data = Uri.fromParts("package", writeRaw.RemoteActionCompatParcelizer.read().packageName, null)
                    activity.startActivityForResult(intent, 27083)
                }
                Destination.LatestApp -> {
                    activity.startActivityForResult(Intent("android.intent.action.VIEW", Uri.parse("https://install.vendor.example/dev")), 27083)
                }
                else -> {
                }
            }
        }

        /** One row, drawn by its kind; the rows that act send their intents to [viewModel]. */
        @Composable
        fun write(activity: reportUnexpectedEOF, stream: reportStrangeStream, viewModel: ByteSourceJsonBootstrapper) {
            // Action, choice and switch rows each get a callback built from the view model and the
            // row. A fact row gets no callback.
            when (stream) {
                is reportStrangeStream.read -> activity.IconCompatParcelizer(stream, `reportUnexpectedEOF$21`(viewModel, stream))
                is reportStrangeStream.AudioAttributesCompatParcelizer -> activity.IconCompatParcelizer(stream)
                is reportStrangeStream.write -> activity.RemoteActionCompatParcelizer(stream, `reportUnexpectedEOF$22`(viewModel, stream))
                is reportStrangeStream.IconCompatParcelizer -> activity.read(stream, `reportUnexpectedEOF$23`(viewModel, stream))
            }
        }
    }
}
