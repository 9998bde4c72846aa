/*
 * Change observer that ignores the changed value and, on every change, calls
 * ComponentManager.IconCompatParcelizer with the held manager.
 */
package o;

import com.prirero.android.di.ComponentManager;

public final class asByteArray implements AndroidView_androidKt$AndroidView$$inlined$ComposeNode$1 {
    private ComponentManager componentManager;

    public asByteArray(ComponentManager componentManager) {
        this.componentManager = componentManager;
    }

    @Override
    public final void onChanged(Object obj) {
        ComponentManager.IconCompatParcelizer(this.componentManager);
    }
}
