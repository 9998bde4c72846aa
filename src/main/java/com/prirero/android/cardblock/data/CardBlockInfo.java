/*
 * Binds a card block's "data" object into the nested Data type, which the base class stores in
 * embeddedBlockData and this class returns typed. Data exposes the card's elements, the inherited
 * actions as the tap action, and a Theme built anew on each call from the block theme's
 * background_color.
 */
package com.prirero.android.cardblock.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.cardblock.elements.CardElementImpl;
import com.prirero.android.models.block.BlockData;
import com.prirero.android.models.block.BlockInfo;

import java.util.List;

/**
 * Block info of the card types: its data carries the card's elements, its tap action (the
 * block's actions) and its background colour (from the block's theme).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardBlockInfo extends BlockInfo<CardBlockContent, CardBlockAction> {

    @JsonProperty("data")
    public void setEmbeddedBlockData(Data data) {
        embeddedBlockData = data;
    }

    @Override
    public Data getEmbeddedBlockData() {
        return (Data) embeddedBlockData;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data extends BlockData<CardBlockContent, CardBlockAction> {
        /**
         * Unregistered element kinds become null entries, so callers may meet nulls in this list.
         */
        @JsonProperty("elements") protected List<CardElementImpl> elements;

        public List<CardElementImpl> getElements() {
            return elements;
        }

        public CardBlockAction getCardBlockAction() {
            return actions;
        }

        public Theme getCardBlockTheme() {
            // A missing block theme gives null. A theme without background_color gives a Theme
            // whose colour is null.
            return blockTheme == null ? null : new Theme(blockTheme.path("background_color").asText(null));
        }
    }

    public static class Theme {
        private final String backgroundColor;

        Theme(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }
}
