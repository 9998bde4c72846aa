package com.prirero.android.spotmanmenu

import o.FocusStateImpl

internal object SpotManNewProfileRow22 : (FocusStateImpl) -> Unit {

    /**
     * The target comes from the receiver itself, so nothing is captured and an object is enough.
     */
    override fun invoke(`$this$constrainAs`: FocusStateImpl) {
        FocusStateImpl.RemoteActionCompatParcelizer.IconCompatParcelizer(
            `$this$constrainAs`.AudioAttributesImplApi21Parcelizer,
            `$this$constrainAs`.RemoteActionCompatParcelizer_3.RemoteActionCompatParcelizer
        )
    }
}
