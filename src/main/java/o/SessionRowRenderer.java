/*
 * Converts RenderValues into a SessionRowInfo for SessionRowFeature. All three rendering overrides
 * delegate to renderSession, so each returns the same field mapping. The two factory methods
 * supply empty SessionRowInfo instances.
 */
package o;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.BaseSessionRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.ui.inflaters.rowinfo.SessionRowInfo;
import com.prirero.android.utils.RenderValues;

public final class SessionRowRenderer extends JsonWriteFeature {
    @Override
    public final BaseSessionRowInfo AudioAttributesCompatParcelizer(RenderValues renderValues) {
        return renderSession(renderValues);
    }

    @Override
    public final BaseRowInfo IconCompatParcelizer(RenderValues renderValues) {
        return renderSession(renderValues);
    }

    @Override
    public final RowInfo preCalculateRow(RenderValues renderValues) {
        return renderSession(renderValues);
    }

    /**
     * The superclass result is cast to SessionRowInfo, which throws ClassCastException for any
     * other type. Every value is read with renderString: the tag text, three tag colors, the track
     * indicator color, the start time, and registered. Registered stays a string until the binder
     * parses it as a boolean.
     */
    private SessionRowInfo renderSession(RenderValues renderValues) {
        SessionRowInfo sessionRowInfo = (SessionRowInfo) super.AudioAttributesCompatParcelizer(renderValues);
        sessionRowInfo.MediaBrowserCompat$SearchResultReceiver = renderString(renderValues, "tag");
        sessionRowInfo.MediaDescriptionCompat = renderString(renderValues, "tag_color");
        sessionRowInfo.MediaSessionCompat$Token = renderString(renderValues, "tag_title_color");
        sessionRowInfo.MediaBrowserCompat$MediaItem = renderString(renderValues, "tag_border_color");
        sessionRowInfo.ParcelableVolumeInfo = renderString(renderValues, "track_indicator_color");
        sessionRowInfo.MediaMetadataCompat = renderString(renderValues, "start");
        sessionRowInfo.AudioAttributesImplApi26Parcelizer = renderString(renderValues, "registered");
        return sessionRowInfo;
    }

    @Override
    public final BaseRowInfo write() {
        return new SessionRowInfo();
    }

    @Override
    public final RowInfo createInfoObject() {
        return new SessionRowInfo();
    }
}
