@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prirero.android.spotmanmenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode

// The menu's rows hand their composer on by hand: a composable call runs in that composer through these.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
internal fun Composer.emit(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
internal fun <T> Composer.value(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 1)

// materializerOf's lambda takes three arguments (Kotlin's cast to a 3-argument function checks the first arity, 2)
internal fun materializer(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit {
    val content = materializerOf(modifier) as ComposableLambda
    return { updater, composer, changed -> content(updater, composer, changed) }
}
