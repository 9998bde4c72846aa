package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.navdoc.RowNavDoc;

/**
 * A menu entry row; entries that the bottom bar already shows are flagged in_nav_bar.
 */
public class SpotManRowNavDoc extends RowNavDoc {

    @JsonProperty("in_nav_bar") boolean mInNavBar;

    public boolean isInNavBar() {
        return mInNavBar;
    }
}
