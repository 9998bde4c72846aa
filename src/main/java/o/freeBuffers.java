/*
 * getAndClear specialized to BaseRowInfo, passing the RenderableNavDoc and the list of row maps
 * straight to the superclass constructor.
 */
package o;

import com.prirero.android.models.navdoc.RenderableNavDoc;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

import java.util.List;
import java.util.Map;

public final class freeBuffers extends getAndClear<BaseRowInfo> {
    public freeBuffers(RenderableNavDoc navDoc, List<Map<String, Object>> rows) {
        super(navDoc, rows);
    }
}
