/*
 * Row-info builder for person rows. Both build paths take the info from the superclass, cast it to
 * PersonRowInfo and then fill its read field from the "position" render value. The two factory
 * methods make the new object a PersonRowInfo.
 */
package o;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.PersonRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.utils.RenderValues;

public final class _checkMatchEnd extends _skipComma
{

    public _checkMatchEnd()
    {
    }

    public final BaseRowInfo IconCompatParcelizer(RenderValues renderValues)
    {
        // The cast expects the superclass to return a PersonRowInfo; any other type throws
        // ClassCastException.
        PersonRowInfo info = (PersonRowInfo)super.IconCompatParcelizer(renderValues);
        info.read = renderString(renderValues, "position");
        return info;
    }

    public final BaseRowInfo write()
    {
        return new PersonRowInfo();
    }

    public final RowInfo createInfoObject()
    {
        return new PersonRowInfo();
    }

    /**
     * Gives the same result as the IconCompatParcelizer override, built through the same
     * superclass call.
     */
    public final RowInfo preCalculateRow(RenderValues renderValues)
    {
        PersonRowInfo info = (PersonRowInfo)super.IconCompatParcelizer(renderValues);
        info.read = renderString(renderValues, "position");
        return info;
    }
}
