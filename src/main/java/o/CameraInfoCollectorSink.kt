package o

// Keeps the state true while any started interaction has not been stopped or cancelled yet
class `CameraAccessExceptionCompat$1$write`(
    private val list: MutableList<getCameraInfo>,
    private val sink: `HoverableKt$hoverable$2`<Boolean>,
) : _narrow<getCameraInfo> {
    override suspend fun emit(value: getCameraInfo) {
        when(value) {
            is getCameraControl.write -> {
                list.add(value)
            }
            is getCameraControl.AudioAttributesCompatParcelizer -> { list.remove(value.IconCompatParcelizer) }
            is getCameraControl.IconCompatParcelizer -> {
                // Cancel and stop remove the start they refer to. An unknown start leaves the list
                // unchanged.
                list.remove(value.AudioAttributesCompatParcelizer)
            }
        }
        // Sent after every value, even ignored types, so the sink may receive the same state
        // repeatedly.
        sink.write(list.isNotEmpty())
    }
}
