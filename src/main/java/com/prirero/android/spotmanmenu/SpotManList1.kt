package com.prirero.android.spotmanmenu

import o.`ComposerImpl$recordSideEffect$1`
import o.`ComposerImpl$startReaderGroup$1`

internal object SpotManList1 : (`ComposerImpl$recordSideEffect$1`) -> Unit {

    override fun invoke(semantics: `ComposerImpl$recordSideEffect$1`) {
        // Gives the list fixed semantics text that does not depend on its rows.
        `ComposerImpl$startReaderGroup$1`.RemoteActionCompatParcelizer(semantics, "SpotMan Menu Content")
    }
}
