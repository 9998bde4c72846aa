package o

internal class EventLoader(
    private val sequence: getEscapeSequence,
    private val path: String,
) {
    suspend fun load(collector: _narrow) {
        // The chain reads inside out. It reads path, keeps the non-null token text, and parses
        // each string as a list of maps. Only the final wrapped result is emitted.
        collector.emit(
            ParcelableVolumeInfo.read(
                AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(
                    ValueListFlow(
                        TokenTextFlow(
                            JavaType.write(
                                sequence.read.`MediaBrowserCompat$ItemReceiver`().read(
                                    path,
                                    0,
                                    // Empty id when no event is active.
                                    sequence.IconCompatParcelizer?.appEIDPID ?: "",
                                ),
                            ),
                        ),
                        ValueListTypeReference(),
                    ),
                    sequence.RemoteActionCompatParcelizer,
                ),
            ),
        )
    }
}
