// Stand-in for compose material's MaterialTheme (an object whose composable getters the Kotlin copies can't
// call from their compiled form) under the name the copies use: hands on to the served getter
// MaterialTheme.colors in its compiled form, composer and $changed flags included.
package o;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class SuspendAnimationKt$animate$6 {
    private SuspendAnimationKt$animate$6() {
    }

    /** The theme's colors (o/TransitionUpdateRead.kt); 6 marks the static MaterialTheme receiver as stable. */
    public static Colors read(Composer composer) {
        return MaterialTheme.INSTANCE.getColors(composer, 6);
    }
}
