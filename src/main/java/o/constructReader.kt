package o

import android.os.Build
import android.preference.PreferenceManager
import com.prirero.android.ui.diagnostics.DiagnosticsKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The diagnostics screen's content: facts about the app and the device, the actions offered, and
 * the switches, kept in the default preferences under their keys' names.
 */
class constructReader : illegalSurrogate {
    private val app = writeRaw.read
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)
    private val sections = MutableStateFlow(emptyList<checkUTF16>())

    override fun AudioAttributesCompatParcelizer(): StateFlow<List<checkUTF16>> = sections

    override fun IconCompatParcelizer() {
        sections.value = listOf(
            checkUTF16("App", listOf(
                reportStrangeStream.AudioAttributesCompatParcelizer("Version", app.packageManager.getPackageInfo(app.packageName, 0).versionName.toString()),
                reportStrangeStream.AudioAttributesCompatParcelizer("Device", "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}"),
                reportStrangeStream.read(DiagnosticsKey.AppSettings, "App settings")
            )),
            checkUTF16("Support", listOf(
                reportStrangeStream.read(DiagnosticsKey.ReloadNotifications, "Reload notifications"),
                reportStrangeStream.read(DiagnosticsKey.CreateDeviceStatusDoc, "Create device status document"),
                toggle(DiagnosticsKey.DisableAppLock, "Disable app lock"),
                toggle(DiagnosticsKey.EnableDebugging, "Enable debugging")
            ))
        )
    }

    private fun toggle(key: DiagnosticsKey, label: String) =
        reportStrangeStream.IconCompatParcelizer(key, label, preferences.getBoolean(key.name, false))

    /** A switch's new value is stored and the sections are built again; any other value is refused. */
    override fun read(diagnosticsKey: DiagnosticsKey, value: Any): Boolean {
        if (value !is Boolean) return false
        preferences.edit().putBoolean(diagnosticsKey.name, value).apply()
        IconCompatParcelizer()
        return true
    }
}
