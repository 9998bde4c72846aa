/*
 * Jackson fills a topic's fields from JSON, and the getters only read them back. The nested blocks
 * and the previous page are inherited from TopLevelFeedContent. Unknown keys are ignored, and
 * absent primitives keep their Java defaults.
 */
package com.prirero.android.modules.feed.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.block.common.AttachmentContent;

import java.util.ArrayList;
import java.util.List;

/** A feed topic: time, description (shown cut unless show_full_text), an optional image or video, attachments. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopicContent extends TopLevelFeedContent {
    @JsonProperty("time") protected String time;
    @JsonProperty("description") protected String description;
    /**
     * False when the key is absent, so a topic without the key has its description cut.
     */
    @JsonProperty("show_full_text") protected boolean showFullText;
    @JsonProperty("image") protected String imageUrl;
    @JsonProperty("is_video") protected boolean isVideoContent;
    /**
     * Reads as 0.0 when the key is absent.
     */
    @JsonProperty("image_aspect_ratio") protected double imageAspectRatio;
    /**
     * Starts empty, so a topic without an attachments key has no attachments rather than null.
     */
    @JsonProperty("attachments") protected List<AttachmentContent> attachments = new ArrayList<>();

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public boolean isShowFullText() {
        return showFullText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isVideoContent() {
        return isVideoContent;
    }

    public double getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Returns the field's own list, not a copy.
     */
    public List<AttachmentContent> getAttachments() {
        return attachments;
    }
}
