package com.prirero.android.cardblock.elements.actions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.cardblock.elements.CardElementMargin;

import java.util.List;

/**
 * An actions element's config (written from ActionsElementPresenterImpl): the actions on the left
 * and on the right, and the container's margin. The keys follow the block actions' "left".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionsElementConfig {
    @JsonProperty("left") protected List<ActionElementImpl> leftActions;
    @JsonProperty("right") protected List<ActionElementImpl> rightActions;
    @JsonProperty("margin") protected CardElementMargin cardElementMargin;

    public List<ActionElementImpl> getLeftActions() {
        return leftActions;
    }

    public List<ActionElementImpl> getRightActions() {
        return rightActions;
    }

    public CardElementMargin getCardElementMargin() {
        return cardElementMargin;
    }
}
