package o;

import com.prirero.android.ui.inflaters.rowinfo.BaseSessionRowInfo;
import com.prirero.android.utils.RenderValues;

/**
 * Base of the session rows' calculators (written from SessionRowInfoFactory): the base row's
 * fields rendered into the session info that the subclass creates; the subclass fills its own on
 * top.
 */
public abstract class JsonWriteFeature extends _skipComma {

    public BaseSessionRowInfo AudioAttributesCompatParcelizer(RenderValues renderValues) {
        BaseSessionRowInfo info = (BaseSessionRowInfo) super.IconCompatParcelizer(renderValues);
        // The sessions list groups its rows into pages (days) by this key.
        info.pageKey = renderString(renderValues, "page_key");
        return info;
    }
}
