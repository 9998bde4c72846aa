package com.prirero.android.spotmanmenu

import o.`Camera2CameraImpl$InternalState`
import o.`ComposerImpl$recordSideEffect$1`
import o.`Rgb$2`
import o.`Rgb$4`

class `SpotManMenuComposeFragment$SpotManNewProfileRow$$inlined$ConstraintLayout$1`(
    private val constraintSet: `Rgb$4`
) : (`ComposerImpl$recordSideEffect$1`) -> Unit {

    override fun invoke(semantics: `ComposerImpl$recordSideEffect$1`) {
        // Any constraint set that is not a `Camera2CameraImpl$InternalState` at runtime throws
        // ClassCastException here.
        `Rgb$2`.IconCompatParcelizer(semantics, constraintSet as `Camera2CameraImpl$InternalState`)
    }
}
