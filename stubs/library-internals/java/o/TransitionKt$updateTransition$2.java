// Stand-in for compose material's SnackbarHostKt (a file facade the Kotlin copies can't name) under the name the copies
// use: hands on to the served public SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults).
package o;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TransitionKt$updateTransition$2 {
    private TransitionKt$updateTransition$2() {
    }

    /** Shows the host state's current snackbar; defaults bits 2 and 4 leave modifier and snackbar to the library (o/CrossfadeTargetBlock.kt). */
    public static void write(SnackbarHostState hostState, Modifier modifier,
            Function3<? super SnackbarData, ? super Composer, ? super Integer, Unit> snackbar, Composer composer,
            int changed, int defaults) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }
}
