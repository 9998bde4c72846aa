// Stand-in for the PDF SDK's annotation checkpoint holder, which o/enableLayers.java and
// o/unregisterDataSetObserver.java read: a value read through get() when a task runs, and the
// checkpoint file, whose path is logged and which is deleted. Only those two fields, set by the
// constructor.
package o;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class registerDataSetObserver {
    public final AtomicReference<Object> IconCompatParcelizer;
    public final File RemoteActionCompatParcelizer;

    public registerDataSetObserver(AtomicReference<Object> value, File checkpointFile) {
        this.IconCompatParcelizer = value;
        this.RemoteActionCompatParcelizer = checkpointFile;
    }
}
