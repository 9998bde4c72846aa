// Stand-in for compose ui's Modifier.composed under the name the copies use (o/isOverflowMenuShowPending.kt):
// hands on to the served ComposedModifierKt.composed. The copies' factory takes the composer and $changed
// flags but not the receiver modifier, which (as in the library's own indication) it doesn't read.
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoxWithConstraintsKt$BoxWithConstraints$2 {
    private BoxWithConstraintsKt$BoxWithConstraints$2() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier RemoteActionCompatParcelizer(Modifier modifier, Function1<? super InspectorInfo, ?> inspectorInfo,
            Function2<? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, (Function1<? super InspectorInfo, Unit>) inspectorInfo,
                (receiver, composer, changed) -> factory.invoke(composer, changed));
    }
}
