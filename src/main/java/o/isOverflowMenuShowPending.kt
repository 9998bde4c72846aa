/*
 * Provides a static composition local for a default getCurrentToken, plus a Modifier extension
 * that attaches an indication to an interaction source. The extension passes inspector data, which
 * names both arguments only when debug inspector info is on, and a composable body. That body
 * resolves an indication instance and builds a draw modifier from it with inflateMenu. The body
 * keeps the built modifier in a composer slot and rebuilds it only when the instance changes.
 */
@file:JvmName("isOverflowMenuShowPending")

package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElement
import o.InteractionNames as PreferenceGroup
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * Static local: if a provider changes the value, the whole subtree recomposes, and reads are not
 * tracked; without a provider, getTitleMarginTop.AudioAttributesCompatParcelizer is used.
 */
private val localIndication: ProvidableCompositionLocal<getCurrentToken> =
    staticCompositionLocalOf<getCurrentToken> { getTitleMarginTop.AudioAttributesCompatParcelizer }


fun getLocalIndication(): ProvidableCompositionLocal<getCurrentToken> {
    return localIndication
}

/**
 * Applies the given indication to the interaction source, falling back onto the
 * default indication when none is given.
 */
fun Modifier.indicate(
    interactionSource: PreferenceGroup.AudioAttributesCompatParcelizer,
    indication: getCurrentToken?
): Modifier = `BoxWithConstraintsKt$BoxWithConstraints$2`.RemoteActionCompatParcelizer(
    this,
    if (isDebugInspectorInfoEnabled) ({ info: InspectorInfo ->
        info.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.add(
            ValueElement("indication", indication)
        )
        info.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.add(
            ValueElement("interactionSource", interactionSource)
        )
    }) else NoInspectorInfo,
    { composer: `ClickableKt$clickable$4$gesture$1$2`, _: Int ->
        composer.read(-1051155076)
        // A null indication falls back to onHoverEvent.AudioAttributesCompatParcelizer, not to
        // localIndication's current value.
        val indicationInstance = (indication ?: onHoverEvent.AudioAttributesCompatParcelizer).read(interactionSource, composer)
        // Reuse the remembered modifier while the indication instance stays the same
        composer.read(-3686930)
        val changed = composer.read(indicationInstance)
        var modifier = composer.`MediaSessionCompat$QueueItem`()
        // The modifier is rebuilt and stored back when the instance changed or when the slot still
        // holds the empty marker on first composition.
        if (changed || modifier === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
            modifier = inflateMenu(indicationInstance)
            composer.AudioAttributesCompatParcelizer(modifier)
        }
        // These two calls close the two groups opened by the read(Int) calls above, so the
        // composer's group nesting stays balanced.
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        // The cast expects inflateMenu to return a DrawModifier.
        modifier as DrawModifier
    }
)
