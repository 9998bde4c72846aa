// Stand-in for a library base class the build doesn't serve; written from the copies' uses
// (o/overrideFormatFeatures.java extends it with a Context and overrides RemoteActionCompatParcelizer(int, int)).
package o;

import android.content.Context;
import java.util.List;

public abstract class useDefaultPrettyPrinter {
    protected final Context context;

    protected useDefaultPrettyPrinter(Context context) {
        this.context = context;
    }

    public abstract List<overrideStdFeatures> RemoteActionCompatParcelizer(int items, int availableSpace);
}
