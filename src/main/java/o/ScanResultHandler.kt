/*
 * Runs an app script flow and, if it yields a ScanResult, stores it in the shared rawReference and
 * opens the bottom sheet.
 */
package o

import com.prirero.android.models.AppScriptInfo
import com.prirero.android.modules.qrscanner.ScanResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class ScanResultHandler(
    private val appScript: AppScriptInfo,
    private val reference: rawReference
) {
    // Runs the app script and shows its first result in the bottom sheet
    suspend fun invoke() {
        val executor = JsonToken.IconCompatParcelizer()
        val scanResult = executor.executeAppScriptFlow<ScanResult>(appScript)
            .catch { e -> ScanErrorHandler(reference).invoke(e) }
            .firstOrNull()
        // Null when the flow completes empty or fails, since catch ends it without rethrowing.
        if (scanResult != null) {
            reference.scanResult = scanResult
            reference.openSheet()
        }
    }
}
