// Stand-in for compose runtime's CompositionLocalKt (a file facade the Kotlin copies can't name) under the name the
// copies use: hands on to the served public CompositionLocalProvider(values, content, composer, changed).
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Clickable_androidKt$isComposeRootInScrollableContainer$1 {
    private Clickable_androidKt$isComposeRootInScrollableContainer$1() {
    }

    /** Runs content with the given values provided (o/CrossfadeInnerContentLambda.kt). */
    public static void AudioAttributesCompatParcelizer(ProvidedValue<?>[] values,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
