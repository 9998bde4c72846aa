package com.prirero.android.spotmanmenu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SpotManNewProfileRow261(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Only the top is tied to the bottom of refs, and the bottom is left unchanged.
     */
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        `$this$constrainAs`.top.linkTo(refs.bottom)
    }
}
