/*
 * Row component contract: init takes a renderable nav document with its row render type, and
 * preCalculateRow turns render values into row info of type I.
 */
package o;

import com.prirero.android.models.navdoc.RenderableNavDoc;
import com.prirero.android.models.navdoc.RowRenderType;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.utils.RenderValues;

public interface _updateLocation<I extends RowInfo> {
    void init(RenderableNavDoc renderableNavDoc, RowRenderType rowRenderType);

    I preCalculateRow(RenderValues renderValues);
}
