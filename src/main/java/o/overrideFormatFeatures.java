/*
 * Overrides useDefaultPrettyPrinter to choose a list of overrideStdFeatures by item count.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class overrideFormatFeatures extends useDefaultPrettyPrinter {
    public overrideFormatFeatures(Context context) {
        super(context);
    }

    @Override
    public final List<overrideStdFeatures> RemoteActionCompatParcelizer(int items, int availableSpace) {
        // Under 4 items gives a new empty list, 4 and 5 each get a fixed isClosed list, and 6 up
        // to availableSpace - 1 get another; anything else gets read, e.g. 8 items with space 8.
        return items < 4 ? new ArrayList<>(items) : (items == 4 ? isClosed.IconCompatParcelizer : (items == 5 ? isClosed.write : (items >= 6 && items < availableSpace ? isClosed.AudioAttributesCompatParcelizer : isClosed.read)));
    }
}
