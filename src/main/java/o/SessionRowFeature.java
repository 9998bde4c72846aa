/*
 * Binds session rows. AudioAttributesCompatParcelizer fills a SessionHolder from the layout; write
 * sets the tag and start text, the track indicator color and the registered check from a
 * SessionRowInfo; and IconCompatParcelizer applies theme styling from the JsonNode returned by
 * read(). Each binding method calls its superclass version first for the shared views.
 * Session-specific views are skipped when the layout does not have them.
 */
package o;

import timber.log.Timber;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.SessionRowInfo;

public final class SessionRowFeature extends JsonWriteContext {
    /**
     * Each present view is styled by Themer under its own key: tag, datetime for the start time,
     * track_tag, and title for the expander. The check view and the separator go through their own
     * Themer calls.
     */
    @Override
    public final void IconCompatParcelizer(JsonReadFeature.write rowHolder, BaseRowInfo rowInfo) {
        SessionHolder sessionHolder2 = (SessionHolder) rowHolder;
        super.IconCompatParcelizer(sessionHolder2, (SessionRowInfo) rowInfo);
        JsonNode node = read();
        if (sessionHolder2.tagView != null) {
            Themer.write("tag", sessionHolder2.tagView, node, null);
        }
        if (sessionHolder2.startView != null) {
            Themer.write("datetime", sessionHolder2.startView, node, null);
        }
        if (sessionHolder2.trackIndicatorView != null) {
            Themer.write("track_tag", sessionHolder2.trackIndicatorView, node, null);
        }
        if (sessionHolder2.checkView != null) {
            Themer.RemoteActionCompatParcelizer(sessionHolder2.checkView, node);
        }
        if (sessionHolder2.expanderView != null) {
            Themer.AudioAttributesCompatParcelizer("title", sessionHolder2.expanderView, node);
        }
        if (sessionHolder2.separatorView != null) {
            Themer.read(sessionHolder2.separatorView, read());
        }
    }

    /**
     * The casts require a SessionHolder and a SessionRowInfo, or they throw ClassCastException. A
     * text view becomes visible (0) when it has content and invisible (4) when the value is empty
     * or null.
     */
    @Override
    public final void write(JsonReadFeature.write rowHolder, BaseRowInfo rowInfo) {
        SessionHolder sessionHolder2 = (SessionHolder) rowHolder;
        SessionRowInfo sessionRowInfo2 = (SessionRowInfo) rowInfo;
        super.write(sessionHolder2, sessionRowInfo2);
        String str = sessionRowInfo2.MediaBrowserCompat$SearchResultReceiver;
        String str2 = sessionRowInfo2.MediaDescriptionCompat;
        String str3 = sessionRowInfo2.MediaSessionCompat$Token;
        String str4 = sessionRowInfo2.MediaBrowserCompat$MediaItem;
        String str5 = sessionRowInfo2.ParcelableVolumeInfo;
        JsonNode node = read();
        if (sessionHolder2.tagView != null) {
            if (!TextUtils.isEmpty(str)) {
                sessionHolder2.tagView.setText(str);
                sessionHolder2.tagView.setVisibility(0);
                // The tag is themed with its color, border color and title color in that order,
                // which differs from the order the fields are read above.
                Themer.AudioAttributesCompatParcelizer("tag", sessionHolder2.tagView, node, str2, str4, str3);
            } else {
                sessionHolder2.tagView.setVisibility(4);
            }
        }
        String str6 = sessionRowInfo2.MediaMetadataCompat;
        if (sessionHolder2.startView != null) {
            if (!TextUtils.isEmpty(str6)) {
                sessionHolder2.startView.setText(str6);
                sessionHolder2.startView.setVisibility(0);
            } else {
                sessionHolder2.startView.setVisibility(4);
            }
        }
        ThemeHelper themeHelper = ThemeHelper.shared();
        // The track indicator color falls back to the tag color
        if (sessionHolder2.trackIndicatorView != null) {
            if (!TextUtils.isEmpty(str5)) {
                View indicator = sessionHolder2.trackIndicatorView;
                int color = themeHelper.parseColorOr(str5, 0);
                if (indicator != null) {
                    indicator.setBackgroundColor(color);
                }
            } else if (!TextUtils.isEmpty(str2)) {
                View indicator = sessionHolder2.trackIndicatorView;
                int color = themeHelper.parseColorOr(str2, 0);
                if (indicator != null) {
                    indicator.setBackgroundColor(color);
                }
            }
        }
        if (sessionHolder2.checkView != null) {
            // The check starts hidden (8, GONE) and is shown only when registered parses as true.
            // Boolean.parseBoolean ignores case and returns false for null or any other text, so
            // "TRUE" shows the check and "yes" does not.
            sessionHolder2.checkView.setVisibility(8);
            try {
                if (Boolean.parseBoolean(sessionRowInfo2.AudioAttributesImplApi26Parcelizer)) {
                    sessionHolder2.checkView.setVisibility(0);
                }
            } catch (Exception unused) {
                Timber.tag(TAG).w("Unable to parse boolean from registered string");
            }
        }
    }

    /**
     * Session rows use R.id.image for the shared image. The track indicator and the separator are
     * kept as plain Views, because only background and theming calls touch them.
     */
    @Override
    public final JsonReadFeature.write AudioAttributesCompatParcelizer(View view) {
        SessionHolder sessionHolder = new SessionHolder(view);
        sessionHolder.MediaBrowserCompat$CustomActionResultReceiver = (TextView) view.findViewById(R.id.title);
        sessionHolder.AudioAttributesImplApi21Parcelizer = (TextView) view.findViewById(R.id.subtitle);
        sessionHolder.AudioAttributesImplApi26Parcelizer = (ImageView) view.findViewById(R.id.image);
        sessionHolder.read = (TextView) view.findViewById(R.id.badge);
        sessionHolder.tagView = (TextView) view.findViewById(R.id.tag);
        sessionHolder.startView = (TextView) view.findViewById(R.id.start);
        sessionHolder.trackIndicatorView = view.findViewById(R.id.track_indicator);
        sessionHolder.checkView = (ImageView) view.findViewById(R.id.image_orange_check);
        sessionHolder.expanderView = (ImageView) view.findViewById(R.id.expander);
        sessionHolder.separatorView = view.findViewById(R.id.separator);
        return sessionHolder;
    }

    /**
     * Adds the session-specific views to the base holder; any of them is null when the layout
     * lacks its id.
     */
    public static final class SessionHolder extends JsonWriteContext.RemoteActionCompatParcelizer {
        ImageView checkView;
        ImageView expanderView;
        View separatorView;
        TextView startView;
        TextView tagView;
        View trackIndicatorView;

        public SessionHolder(View view) {
            super(view);
        }
    }
}
