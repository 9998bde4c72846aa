package o

internal class DismissErrorHandler (
    private val reference: rawReference
) {
    suspend fun invoke(e: Throwable) {
        _configAndWriteValue.AudioAttributesCompatParcelizer(e, "Bottom sheet dismiss result error: ")
        // Clears pending whenever the dismiss script fails.
        reference.pending.set(null)
    }
}
