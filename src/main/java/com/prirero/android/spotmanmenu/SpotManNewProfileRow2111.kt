package com.prirero.android.spotmanmenu

import o.FocusStateImpl
import o.`SemanticsWrapper$hitTestSemantics$1`

internal class SpotManNewProfileRow2111(
    private val refs: `SemanticsWrapper$hitTestSemantics$1`
) : (FocusStateImpl) -> Unit {

    /**
     * Only AudioAttributesImplApi21Parcelizer is tied to refs.read, and read_4 is left unchanged.
     */
    override fun invoke(`$this$constrainAs`: FocusStateImpl) {
        FocusStateImpl.RemoteActionCompatParcelizer.IconCompatParcelizer(
            `$this$constrainAs`.AudioAttributesImplApi21Parcelizer,
            refs.read
        )
    }
}
