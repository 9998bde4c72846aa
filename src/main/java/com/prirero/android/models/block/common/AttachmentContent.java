/*
 * Holds an attachment block's content as Jackson parses it, ignoring unknown keys. url is the only
 * field with a setter, so it is the one value callers can replace after parsing.
 */
package com.prirero.android.models.block.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.block.BlockContent;

import java.util.ArrayList;

/** An attachment block's content: the attached file's url, the picker's icons, the video limit in seconds, the accepted types and the remove labels. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AttachmentContent extends BlockContent {
    @JsonProperty("url") protected String url;
    @JsonProperty("gallery_icon") protected String galleryIconUrl;
    @JsonProperty("camera_icon") protected String cameraIconUrl;
    /**
     * Stored as a primitive, so a missing key reads as 0.
     */
    @JsonProperty("video_max_length") protected int videoMaxLength;
    /**
     * Starts empty, so a block without the key returns an empty list rather than null. The getter
     * hands out this same list.
     */
    @JsonProperty("supported_types") protected ArrayList<String> supportedTypes = new ArrayList<>();
    /**
     * A missing key leaves an empty string, but an explicit JSON null still sets null.
     */
    @JsonProperty("remove_label") protected String removeLabel = "";
    @JsonProperty("remove_photo_label") protected String removePhotoLabel = "";
    @JsonProperty("remove_video_label") protected String removeVideoLabel = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGalleryIconUrl() {
        return galleryIconUrl;
    }

    public String getCameraIconUrl() {
        return cameraIconUrl;
    }

    public int getVideoMaxLength() {
        return videoMaxLength;
    }

    public ArrayList<String> getSupportedTypes() {
        return supportedTypes;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }

    public String getRemovePhotoLabel() {
        return removePhotoLabel;
    }

    public String getRemoveVideoLabel() {
        return removeVideoLabel;
    }
}
