// Widens access to compose foundation's package-private indication parts for the indication copies
// (o/isOverflowMenuShowPending.kt): the library's own IndicationModifier draws an instance, and its
// NoIndication gives the instance that draws the content alone.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.DrawModifier;

public final class IndicationBridge {
    private IndicationBridge() {
    }

    /** The library's IndicationModifier over the instance. */
    public static DrawModifier indicationModifier(IndicationInstance instance) {
        return new IndicationModifier(instance);
    }

    /** NoIndication's instance, remembered in the composer (its compiled form, $changed flags 0). */
    public static IndicationInstance noIndicationInstance(InteractionSource interactionSource, Composer composer) {
        return NoIndication.INSTANCE.rememberUpdatedInstance(interactionSource, composer, 0);
    }
}
