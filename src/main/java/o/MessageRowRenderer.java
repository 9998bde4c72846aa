/*
 * Turns a row's RenderValues into a MessageRowInfo for MessageRowFeature to bind. Both rendering
 * entry points delegate to renderMessage, which starts from the superclass's info and adds the
 * body, time, status, level text and two colors. The two factory methods supply the empty
 * instances.
 */
package o;

import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.MessageRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.utils.RenderValues;

public final class MessageRowRenderer extends _skipComma<MessageRowInfo> {
    private static String levelKey = "level";
    private static String bodyKey = "body";
    private static String timeKey = "time";
    private static String timeFormatKey = "creation_formatted_time";
    private static String textColorKey = "text_color";
    private static String levelColorKey = "level_color";

    @Override
    public final MessageRowInfo IconCompatParcelizer(RenderValues renderValues) {
        return renderMessage(renderValues);
    }

    @Override
    public final RowInfo preCalculateRow(RenderValues renderValues) {
        return renderMessage(renderValues);
    }

    /**
     * Missing level or color keys become the empty string before conversion, so toString is never
     * called on null.
     */
    private MessageRowInfo renderMessage(RenderValues renderValues) {
        MessageRowInfo messageRowInfo = super.IconCompatParcelizer(renderValues);
        messageRowInfo.read = renderString(renderValues, bodyKey);
        // A preformatted creation time takes precedence over the raw time
        messageRowInfo.MediaBrowserCompat$MediaItem = renderValues.get(timeFormatKey) == null ? renderString(renderValues, timeKey) : renderValues.get(timeFormatKey).toString();
        messageRowInfo.MediaMetadataCompat = renderString(renderValues, "status");
        Object obj = renderValues.get(levelKey);
        if (obj == null) {
            obj = "";
        }
        // Uppercased with the default locale, so level "warning" becomes "WARNING"; an absent
        // level yields an empty label, which the binder hides.
        messageRowInfo.AudioAttributesImplBaseParcelizer = obj.toString().toUpperCase();
        ThemeHelper themeHelper = ThemeHelper.shared();
        Object obj2 = renderValues.get(levelColorKey);
        if (obj2 == null) {
            obj2 = "";
        }
        // Both colors go through parseColorOr with fallback -1; the binder applies them to the
        // label background and the label text.
        messageRowInfo.AudioAttributesImplApi26Parcelizer = themeHelper.parseColorOr(obj2.toString(), -1);
        ThemeHelper themeHelper2 = ThemeHelper.shared();
        Object obj3 = renderValues.get(textColorKey);
        if (obj3 == null) {
            obj3 = "";
        }
        messageRowInfo.MediaBrowserCompat$SearchResultReceiver = themeHelper2.parseColorOr(obj3.toString(), -1);
        return messageRowInfo;
    }

    @Override
    protected final MessageRowInfo write() {
        return new MessageRowInfo();
    }

    @Override
    public final RowInfo createInfoObject() {
        return new MessageRowInfo();
    }
}
