package com.prirero.android.spotmanmenu

import o.FocusStateImpl
import o.`SemanticsWrapper$hitTestSemantics$1`

internal class SpotManNewProfileRow2101(
    private val refs: `SemanticsWrapper$hitTestSemantics$1`
) : (FocusStateImpl) -> Unit {

    /**
     * Both AudioAttributesImplApi21Parcelizer and read_4 are tied to the same refs.read, so the
     * two follow one reference.
     */
    override fun invoke(`$this$constrainAs`: FocusStateImpl) {
        FocusStateImpl.RemoteActionCompatParcelizer.IconCompatParcelizer(
            `$this$constrainAs`.AudioAttributesImplApi21Parcelizer,
            refs.read
        )
        FocusStateImpl.RemoteActionCompatParcelizer.IconCompatParcelizer(
            `$this$constrainAs`.read_4,
            refs.read
        )
    }
}
