package com.prirero.android.spotmanmenu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SpotManNewProfileRow2101(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Top and bottom are both tied to the bottom of refs, so the element is centred on that edge.
     */
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        `$this$constrainAs`.top.linkTo(refs.bottom)
        `$this$constrainAs`.bottom.linkTo(refs.bottom)
    }
}
