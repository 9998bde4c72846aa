/*
 * Carries a web page screen's settings as read from JSON: the URL with extra request headers,
 * cache and redirect flags, JavaScript strings for each load and visibility moment, a notification
 * script template, and stream and breakout ids. The getters return the fields unchanged, so any
 * absent string is null and both flags default to false; only the request headers fall back to an
 * immutable empty map.
 */
package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

/**
 * A web page, with the scripts run as it loads and appears. A page with a live stream opens as a
 * virtual session instead.
 */
public class WebViewNavDoc extends NavDoc {

    @JsonProperty("url") String mUrl;
    /**
     * Values are untyped Objects as Jackson read them, so a number or a nested object can appear
     * as well as a string.
     */
    @JsonProperty("request_headers") Map<String, Object> mRequestHeaders;
    @JsonProperty("no_cache") boolean mNoCache;
    @JsonProperty("webview_redirect_allowed") boolean mWebviewRedirectAllowed;
    @JsonProperty("on_load_js") String mOnLoadJs;
    @JsonProperty("will_appear_js") String mWillAppearJs;
    @JsonProperty("did_appear_js") String mDidAppearJs;
    @JsonProperty("will_disappear_js") String mWillDisappearJs;
    @JsonProperty("did_disappear_js") String mDidDisappearJs;
    /**
     * Its getter calls it a template, but the string is stored as given and nothing here fills it
     * in.
     */
    @JsonProperty("on_notification_js") String mOnNotificationJsTemplate;
    @JsonProperty("live_stream_id") String mLiveStreamId;
    @JsonProperty("video_breakout_id") String mVideoBreakoutId;

    public String getUrl() {
        return mUrl;
    }

    public Map<String, Object> getRequestHeaders() {
        return mRequestHeaders != null ? mRequestHeaders : Collections.<String, Object>emptyMap();
    }

    public boolean isNoCache() {
        return mNoCache;
    }

    public boolean getWebviewRedirectAllowed() {
        return mWebviewRedirectAllowed;
    }

    public String getOnLoadJs() {
        return mOnLoadJs;
    }

    public String getWillAppearJs() {
        return mWillAppearJs;
    }

    public String getDidAppearJs() {
        return mDidAppearJs;
    }

    public String getWillDisappearJs() {
        return mWillDisappearJs;
    }

    public String getDidDisappearJs() {
        return mDidDisappearJs;
    }

    public String getOnNotificationJsTemplate() {
        return mOnNotificationJsTemplate;
    }

    public String getLiveStreamId() {
        return mLiveStreamId;
    }

    public String getVideoBreakoutId() {
        return mVideoBreakoutId;
    }
}
