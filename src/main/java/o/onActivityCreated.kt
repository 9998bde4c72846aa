package o

// Static local whose default value is produced by the isStateSaved$1 factory
private val LocalViewLifecycleOwner: `HoverableKt$hoverable$2$invoke$emitExit$1`<getViewLifecycleOwner> =
        `ScrollState$scrollableState$1`(`isStateSaved$1`.RemoteActionCompatParcelizer)

/**
 * Every call returns the same instance, created once when the file loads.
 */
fun localViewLifecycleOwner(): `HoverableKt$hoverable$2$invoke$emitExit$1`<getViewLifecycleOwner> =
        LocalViewLifecycleOwner
