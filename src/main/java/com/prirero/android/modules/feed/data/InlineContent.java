/*
 * Jackson fills these fields from a feed post or comment's JSON, and the getters only read them
 * back. The replies and the previous page are inherited from TopLevelFeedContent. Keys with no
 * matching field are skipped rather than failing the parse.
 */
package com.prirero.android.modules.feed.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.LinkedText;

import java.util.ArrayList;
import java.util.List;

/** A post or comment: author, time, text with links, an optional image or video, and its nesting level. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InlineContent extends TopLevelFeedContent {
    /**
     * Stays 1 when the JSON has no level key; a present key overwrites it.
     */
    @JsonProperty("level") protected int level = 1;
    @JsonProperty("avatar") protected String avatarUrl;
    @JsonProperty("time") protected String time;
    @JsonProperty("message") protected String message;
    @JsonProperty("image") protected String imageUrl;
    /**
     * False when the key is absent.
     */
    @JsonProperty("is_video") protected boolean isVideoContent;
    @JsonProperty("video") protected String videoUrl;
    /**
     * Reads as 0.0 when the key is absent.
     */
    @JsonProperty("image_aspect_ratio") protected double imageAspectRatio;
    /**
     * Starts empty, so a post without a links key yields an empty list rather than null.
     */
    @JsonProperty("links") protected List<LinkedText> links = new ArrayList<>();

    public int getLevel() {
        return level;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTime() {
        return time;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isVideoContent() {
        return isVideoContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public double getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Returns the field's own list, so changes made through it change this content.
     */
    public List<LinkedText> getLinks() {
        return links;
    }
}
