/*
 * Reads a menu screen from JSON: header rows, element rows and a banner layout flag that defaults
 * to false. Both list getters return the field itself when it is present and an immutable empty
 * list when the key is absent, so callers can iterate without null checks but must not add to the
 * result.
 */
package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.prirero.android.models.SpotManRowNavDoc;

import java.util.Collections;
import java.util.List;

/**
 * A menu screen: header rows, then the menu entries (element rows, read as SpotManRowNavDoc).
 */
public class EnumNavDoc extends NavDoc {

    @JsonProperty("headers") List<RowNavDoc> mHeaders;
    @JsonProperty("elements") @JsonDeserialize(contentAs = SpotManRowNavDoc.class) List<RowNavDoc> mElements;
    @JsonProperty("banner_layout_enabled") boolean mBannerLayoutEnabled;

    public List<RowNavDoc> getHeaders() {
        return mHeaders != null ? mHeaders : Collections.<RowNavDoc>emptyList();
    }

    public List<RowNavDoc> getElements() {
        return mElements != null ? mElements : Collections.<RowNavDoc>emptyList();
    }

    public boolean isBannerLayoutEnabled() {
        return mBannerLayoutEnabled;
    }
}
