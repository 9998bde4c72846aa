// Widens access to compose foundation's generated focus collector (the body of collectIsFocusedAsState's
// LaunchedEffect) for the indication copy o/getTitleMarginTop.kt, which builds it with the same arguments.
package androidx.compose.foundation.interaction;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusInteractionBridge {
    private FocusInteractionBridge() {
    }

    /** Keeps isFocused true while a focus the source gave is not yet taken back. */
    public static Function2<CoroutineScope, Continuation<? super Unit>, Object> collectIsFocused(
            InteractionSource interactionSource, MutableState<Boolean> isFocused) {
        return new FocusInteractionKt$collectIsFocusedAsState$1$1(interactionSource, isFocused, null);
    }
}
