/*
 * Builds Session2RowInfo rows. The two no-argument factories return empty rows, and the three
 * render entry points all go through one private method. That method lets the base fill the common
 * fields, then reads the session fields from the render values by key.
 */
package o;

import com.prirero.android.helpers.CouchTyper;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.BaseSessionRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.ui.inflaters.rowinfo.Session2RowInfo;
import com.prirero.android.utils.RenderValues;

/**
 * Mapping between raw values in <code>String</code> and object that can be pasted.
 */
public final class SessionRowInfoFactory extends JsonWriteFeature {

    @Override
    public final BaseRowInfo write() {
        return new Session2RowInfo();
    }

    @Override
    public final RowInfo createInfoObject() {
        return new Session2RowInfo();
    }

    private Session2RowInfo renderSessionInfo(RenderValues renderValues) {
        // The cast expects the base render to return a Session2RowInfo, which is then filled with
        // the session keys below.
        Session2RowInfo session2RowInfo = (Session2RowInfo) super.AudioAttributesCompatParcelizer(renderValues);
        session2RowInfo.mStart = renderString(renderValues, "start");
        session2RowInfo.mEnd = renderString(renderValues, "end");
        session2RowInfo.mFullLineTitle = renderString(renderValues, "full_line_title");
        session2RowInfo.mTag = renderString(renderValues, "tag");
        session2RowInfo.mRegisteredString = renderString(renderValues, "registered");
        session2RowInfo.mTagColor = renderString(renderValues, "tag_color");
        session2RowInfo.mTagFontColor = renderString(renderValues, "tag_font_color");
        // end_date_hidden arrives as text and is converted by CouchTyper.toBoolean. The binder
        // checks the result for null and writes it into the theme only when it isn't null.
        session2RowInfo.mEndDateHidden = CouchTyper.toBoolean(renderString(renderValues, "end_date_hidden"));
        return session2RowInfo;
    }

    /**
     * All three render overrides give the same fully filled row, so callers asking for any of the
     * base row types get the session fields too.
     */
    @Override
    public final BaseRowInfo IconCompatParcelizer(RenderValues renderValues) {
        return renderSessionInfo(renderValues);
    }

    @Override
    public final BaseSessionRowInfo AudioAttributesCompatParcelizer(RenderValues renderValues) {
        return renderSessionInfo(renderValues);
    }

    @Override
    public final RowInfo preCalculateRow(RenderValues renderValues) {
        return renderSessionInfo(renderValues);
    }
}
