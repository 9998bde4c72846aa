/*
 * Builds sponsor rows, and both preload entry points, IconCompatParcelizer and preCalculateRow, go
 * through buildInfo. buildInfo lets the generic builder fill the shared title, image and template
 * fields. It then adds the upper-cased level and two colors taken from the render values. write
 * and createInfoObject both return a new SponsorRowInfo, and that is what lets buildInfo cast the
 * parent's result.
 */
package o;

import androidx.annotation.NonNull;

import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.ui.inflaters.rowinfo.SponsorRowInfo;
import com.prirero.android.utils.RenderValues;

public final class _skipCComment extends _skipComma {

    /**
     * Keys looked up directly in the render values. They are static but not final, so any code in
     * this class could point them elsewhere.
     */
    private static String textColorKey = "text_color";
    private static String timeKey = "time";
    private static String levelKey = "level";
    private static String levelColorKey = "level_color";
    private static String creationTimeKey = "creation_formatted_time";
    private static String bodyKey = "body";

    /*
     * Preloading
     */

    @NonNull
    @Override
    public final BaseRowInfo IconCompatParcelizer(@NonNull RenderValues renderValues) {
        return buildInfo(renderValues);
    }

    @NonNull
    @Override
    public final RowInfo preCalculateRow(@NonNull RenderValues renderValues) {
        return buildInfo(renderValues);
    }

    /**
     * The cast holds only because the parent creates its info through write or createInfoObject,
     * which this class overrides to return SponsorRowInfo. Any other row info type would raise
     * ClassCastException here.
     */
    private SponsorRowInfo buildInfo(@NonNull RenderValues renderValues) {
        SponsorRowInfo info = (SponsorRowInfo) super.IconCompatParcelizer(renderValues);
        renderString(renderValues, bodyKey);
        if (renderValues.get(creationTimeKey) == null) {
            renderString(renderValues, timeKey);
        } else {
            renderValues.get(creationTimeKey);
        }

        renderString(renderValues, "status");
        Object levelValue = renderValues.get(levelKey);
        // A missing level becomes an empty string. A value like gold becomes GOLD, using the
        // default locale's case rules.
        info.read = (levelValue != null ? levelValue.toString() : "").toUpperCase();
        ThemeHelper themeHelper = ThemeHelper.shared();
        Object levelColorObject = renderValues.get(levelColorKey);
        // A missing or unparseable level_color falls back to -1, which as an ARGB int is opaque
        // white. text_color below follows the same rule.
        info.AudioAttributesImplBaseParcelizer =
                themeHelper.parseColorOr((levelColorObject != null ? levelColorObject.toString() : ""), -1);

        themeHelper = ThemeHelper.shared();
        Object textColorObject = renderValues.get(textColorKey);
        info.AudioAttributesImplApi26Parcelizer =
                themeHelper.parseColorOr((textColorObject != null ? textColorObject.toString() : ""), -1);
        return info;
    }

    /*
     * Row info creation
     */
    @Override
    public final BaseRowInfo write() {
        return new SponsorRowInfo();
    }

    @Override
    public final RowInfo createInfoObject() {
        return new SponsorRowInfo();
    }
}
