/*
 * Holds a media screen's URL, title and auto-play flag as Jackson reads them; absent strings come
 * back null and auto-play defaults to false.
 */
package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One video or audio to play.
 */
public class MediaNavDoc extends NavDoc {

    @JsonProperty("media_url") String mMediaUrl;
    @JsonProperty("media_title") String mMediaTitle;
    @JsonProperty("auto_play") boolean mAutoPlay;

    public String getMediaUrl() {
        return mMediaUrl;
    }

    public String getMediaTitle() {
        return mMediaTitle;
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }
}
