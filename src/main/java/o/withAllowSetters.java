/*
 * Click listener that delegates to a withAllowGetters instance and picks one of two paths based on
 * that instance's flags.
 */
package o;

import android.view.View;

public final class withAllowSetters implements View.OnClickListener {
    private withAllowGetters getters;

    public withAllowSetters(withAllowGetters getters) {
        this.getters = getters;
    }

    public final void onClick(View view) {
        withAllowGetters withallowgetters = this.getters;
        // While the read flag is set, the click acts only if write is true and a value is present.
        // It creates IconCompatParcelizer lazily on first use and passes that value to it.
        // Otherwise it calls write().
        if (withallowgetters.read.get()) {
            if (withallowgetters.write && withallowgetters.RemoteActionCompatParcelizer() != null) {
                if (withallowgetters.IconCompatParcelizer == null) {
                    withallowgetters.IconCompatParcelizer = withallowgetters.read();
                }
                withallowgetters.IconCompatParcelizer.read(withallowgetters.RemoteActionCompatParcelizer());
            }
            return;
        }
        withallowgetters.write();
    }
}
