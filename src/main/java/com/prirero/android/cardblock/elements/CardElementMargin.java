/*
 * Holds four nullable margin values that Jackson fills from the "left", "top", "right" and
 * "bottom" keys, ignoring any other key. Each getter and setter passes its boxed value through
 * unchanged, so a side absent from the JSON stays null.
 */
package com.prirero.android.cardblock.elements;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A card element's margin in dp, each side null until given (written from ActionsElementPresenterImpl). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardElementMargin {
    /**
     * Each side is a boxed Integer rather than an int, so an absent side stays distinct from zero.
     * Code that unboxes a side into an int must check it for null first.
     */
    @JsonProperty("left") private Integer leftMargin;
    @JsonProperty("top") private Integer topMargin;
    @JsonProperty("right") private Integer rightMargin;
    @JsonProperty("bottom") private Integer bottomMargin;

    public Integer getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(Integer leftMargin) {
        this.leftMargin = leftMargin;
    }

    public Integer getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(Integer topMargin) {
        this.topMargin = topMargin;
    }

    public Integer getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(Integer rightMargin) {
        this.rightMargin = rightMargin;
    }

    public Integer getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(Integer bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
