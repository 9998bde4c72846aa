/*
 * Constraint block that pins an element's top to the top of its parent and sets no other edge.
 */
package com.prirero.android.spotmanmenu

import androidx.constraintlayout.compose.ConstrainScope

internal object SpotManNewProfileRow22 : (ConstrainScope) -> Unit {

    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
    }
}
