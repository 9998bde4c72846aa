package o;

import java.io.File;
import java.io.IOException;

public final class getNavController implements requireListAdapter {
    @Override
    public final boolean read(Object source, onListItemClick options) throws IOException {
        return true;
    }

    @Override
    public final LifecycleCoroutineScopeImpl IconCompatParcelizer(Object source, int width, int height, onListItemClick options) throws IOException {
        // The source must be a File, or the cast throws ClassCastException; width, height and
        // options are unused.
        File file = (File) source;
        return new ActiveFlowTracker$FlowType(file);
    }
}
