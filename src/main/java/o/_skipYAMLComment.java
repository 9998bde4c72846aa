/*
 * Base for row builders that render strings from a nav doc's mustache templates. init stores the
 * template map from the RenderableNavDoc. preCalculateRow creates the row info through the
 * subclass's createInfoObject and attaches the render values. renderString hands a template key,
 * the stored map and the values to StreamReadException.AudioAttributesCompatParcelizer. Until init
 * runs the map is null, and renderString passes that null on.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirero.android.models.navdoc.RenderableNavDoc;
import com.prirero.android.models.navdoc.RowRenderType;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.utils.RenderValues;

import java.util.Map;

public abstract class _skipYAMLComment<I extends RowInfo> implements _updateLocation<I> {

    private Map<String, Object> mustacheTemplates;

    @Override
    public void init(@NonNull RenderableNavDoc renderableNavDoc, RowRenderType rowRenderType) {
        setMustacheTemplates(renderableNavDoc.getMustacheTemplates());
    }

    @Override
    public I preCalculateRow(@NonNull RenderValues renderValues) {
        I info = createInfoObject();
        info.RatingCompat = renderValues;
        return info;
    }

    protected String renderString(@NonNull RenderValues templateValues, String templateKey) {
        return StreamReadException.AudioAttributesCompatParcelizer(templateKey,
                getMustacheTemplates(), templateValues);
    }

    protected Map<String, Object> getMustacheTemplates() {
        return mustacheTemplates;
    }

    protected void setMustacheTemplates(@Nullable Map<String, Object> mustacheTemplates) {
        this.mustacheTemplates = mustacheTemplates;
    }

    /**
     * Called on every preCalculateRow and the result is written to there, so handing out one
     * shared instance would mix the render values of different rows.
     */
    protected abstract I createInfoObject();
}
