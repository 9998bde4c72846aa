package o

class ParseEscapedNameRefreshListener(private val parser: _parseEscapedName, socketUrl: String?, channel: String?) : makeChild.write(socketUrl, channel) {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)
        // The signal's contents are ignored; any received signal triggers the same parser call.
        _parseEscapedName.`MediaBrowserCompat$SearchResultReceiver`(parser)
    }

    override fun onSignalReconnected() {
        super.onSignalReconnected()

        ParcelableVolumeInfo.read(AudioAttributesImplBaseParcelizer.read(parser), null, null, `_parseEscapedName$4`(5000L, parser, null), 3)
    }
}
