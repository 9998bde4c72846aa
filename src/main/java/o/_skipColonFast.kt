/*
 * Builds TextRowInfo objects for text rows: both row-building methods take the base object from
 * the superclass, cast it to TextRowInfo and set its read field from the rendered body value.
 */
package o

import com.prirero.android.ui.inflaters.TextRowInfo
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.ui.inflaters.rowinfo.RowInfo
import com.prirero.android.utils.RenderValues

/** This class knows how to display a row with a text body  */

class _skipColonFast : _skipComma<BaseRowInfo>() {


    override fun createInfoObject(): RowInfo {
        return TextRowInfo("")
    }

    override fun preCalculateRow(values: RenderValues): RowInfo {
        // This calls the superclass method, not this class's override, and the cast throws
        // ClassCastException unless that object is a TextRowInfo.
        val rowInfo = super.IconCompatParcelizer(values) as TextRowInfo
        rowInfo.read = renderString(values, "body")
        return rowInfo
    }

    public override fun IconCompatParcelizer(values: RenderValues): BaseRowInfo {
        val rowInfo = super.IconCompatParcelizer(values) as TextRowInfo
        rowInfo.read = renderString(values, "body")
        return rowInfo
    }

    public override fun write(): BaseRowInfo {
        return TextRowInfo("")
    }
}
