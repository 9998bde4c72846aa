package o

internal class ScanErrorHandler (
    private val reference: rawReference
) {
    suspend fun invoke(e: Throwable) {
        _configAndWriteValue.AudioAttributesCompatParcelizer(e, "scanner_nav.scan result error")
        // Clears pending whenever the scan script fails.
        reference.pending.set(null)
    }
}
