// Stand-in for accompanist swipe-refresh's SwipeRefreshIndicatorKt facade under the name o/_outputSmallestI.kt
// uses: hands on to the served composable SwipeRefreshIndicator in its compiled form (composer, $changed flags
// and the $default mask included). Its JVM name is mangled for the Dp and Color parameters
// ("SwipeRefreshIndicator-_UAkqwU"), which Java source can't spell, so it is called by that name.
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import com.google.accompanist.swiperefresh.SwipeRefreshIndicatorKt;
import com.google.accompanist.swiperefresh.SwipeRefreshState;
import java.lang.reflect.Method;

public final class ChannelManager$Actor$newProducer$1 {
    private static Method indicator;

    private ChannelManager$Actor$newProducer$1() {
    }

    /**
     * SwipeRefreshIndicator(state, refreshTriggerDistance, modifier, fade, scale, arrowEnabled, backgroundColor,
     * contentColor, shape, refreshingOffset, largeIndication, elevation): dp values unboxed, colors packed.
     */
    public static void AudioAttributesCompatParcelizer(SwipeRefreshState state, float refreshTriggerDistance,
            Modifier modifier, boolean fade, boolean scale, boolean arrowEnabled, long backgroundColor,
            long contentColor, Shape shape, float refreshingOffset, boolean largeIndication, float elevation,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            if (indicator == null) {
                indicator = SwipeRefreshIndicatorKt.class.getMethod("SwipeRefreshIndicator-_UAkqwU",
                        SwipeRefreshState.class, float.class, Modifier.class, boolean.class, boolean.class,
                        boolean.class, long.class, long.class, Shape.class, float.class, boolean.class, float.class,
                        Composer.class, int.class, int.class, int.class);
            }
            indicator.invoke(null, state, refreshTriggerDistance, modifier, fade, scale, arrowEnabled,
                    backgroundColor, contentColor, shape, refreshingOffset, largeIndication, elevation,
                    composer, changed, changed1, defaults);
        } catch (ReflectiveOperationException e) {
            throw ServedCalls.rethrow(e);
        }
    }
}
