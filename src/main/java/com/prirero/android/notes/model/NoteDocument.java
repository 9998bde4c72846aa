package com.prirero.android.notes.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A user's note: plain text content, or a list of text and image elements. Timestamps are in
 * seconds. parentDocId names the document (such as a session) the note belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NoteDocument {
    @JsonProperty("content") private String content;
    @JsonProperty("parent_doc_id") private String parentDocId;
    @JsonProperty("note_elements") private List<NoteElement> noteElements;
    @JsonProperty("timestamp_edited") private Long timestampEdited;
    @JsonProperty("timestamp_persistent") private Long timestampPersistent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentDocId() {
        return parentDocId;
    }

    public void setParentDocId(String parentDocId) {
        this.parentDocId = parentDocId;
    }

    /** The elements; an empty list, never null, that the caller may change. */
    public List<NoteElement> getNoteElements() {
        if (noteElements == null) {
            noteElements = new ArrayList<>();
        }
        return noteElements;
    }

    public void setNoteElements(List<NoteElement> noteElements) {
        this.noteElements = noteElements;
    }

    public Long getTimestampEdited() {
        return timestampEdited;
    }

    public void setTimestampEdited(Long timestampEdited) {
        this.timestampEdited = timestampEdited;
    }

    public Long getTimestampPersistent() {
        return timestampPersistent;
    }

    public void setTimestampPersistent(Long timestampPersistent) {
        this.timestampPersistent = timestampPersistent;
    }

    /** One element of a note, told apart by its type. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
    @JsonSubTypes({
            @JsonSubTypes.Type(value = TextNoteElement.class, name = "TEXT"),
            @JsonSubTypes.Type(value = ImageNoteElement.class, name = "IMAGE")})
    public abstract static class NoteElement {
        public enum Type { TEXT, IMAGE }

        @JsonProperty("type") private Type type;

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }
    }

    public static class TextNoteElement extends NoteElement {
        @JsonProperty("text") private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class ImageNoteElement extends NoteElement {
        @JsonProperty("url") private String url;
        /** When the image was added, in seconds; the screen finds the image's view by it. */
        @JsonProperty("timestamp") private Long timestamp;
        /** The image to upload: content_type and data (the image's Uri). */
        @JsonProperty("image_data") private Map<String, String> imageData;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public Map<String, String> getImageData() {
            return imageData;
        }

        public void setImageData(Map<String, String> imageData) {
            this.imageData = imageData;
        }
    }
}
