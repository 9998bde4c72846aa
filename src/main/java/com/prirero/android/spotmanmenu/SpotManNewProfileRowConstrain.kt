/*
 * Constraint block that links only the constrained element's start edge to the anchor's end edge,
 * leaving its other edges unconstrained.
 */
package com.prirero.android.spotmanmenu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SpotManNewProfileRowConstrain(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {

        scope.apply {
            start.linkTo(anchor.end)
        }

    }
}
