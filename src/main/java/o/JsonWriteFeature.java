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
        return (BaseSessionRowInfo) super.IconCompatParcelizer(renderValues);
    }
}
