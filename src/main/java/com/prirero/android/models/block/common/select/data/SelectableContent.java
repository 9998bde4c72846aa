/*
 * Is built by Jackson from a select block's items and, as a Parcelable, can also be written to and
 * rebuilt from a Parcel.
 */
package com.prirero.android.models.block.common.select.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One item of a select block: its id is the block's input value, its title is shown. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectableContent implements Parcelable {
    @JsonProperty("id") protected String id = "";
    @JsonProperty("title") protected String title = "";

    public SelectableContent() {
    }

    /**
     * Reads id and then title, the order writeToParcel writes them. Changing one order without the
     * other swaps the two values.
     */
    protected SelectableContent(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * The framework looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<SelectableContent> CREATOR = new Creator<SelectableContent>() {
        @Override
        public SelectableContent createFromParcel(Parcel in) {
            return new SelectableContent(in);
        }

        @Override
        public SelectableContent[] newArray(int size) {
            return new SelectableContent[size];
        }
    };
}
