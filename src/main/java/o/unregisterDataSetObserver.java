/*
 * Callable that logs the path of the owner's checkpoint file under the PSPDFKit.Checkpoint tag,
 * then deletes that file and returns the delete result as the call's value.
 */
package o;

import com.pspdfkit.utils.PdfLog;

import java.util.concurrent.Callable;

public final class unregisterDataSetObserver implements Callable {
    private registerDataSetObserver owner;

    public unregisterDataSetObserver(registerDataSetObserver owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        registerDataSetObserver owner = this.owner;
        PdfLog.d("PSPDFKit.Checkpoint", "Deleting checkpoint file at %s", owner.RemoteActionCompatParcelizer.getPath());
        return owner.RemoteActionCompatParcelizer.delete();
    }
}
