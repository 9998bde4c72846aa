package com.prirero.android.cardblock.elements.actions;

import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.cardblock.elements.CardElementMargin;
import com.prirero.android.cardblock.elements.text.TextElementStyleType;

import java.util.List;

/**
 * A card's actions element (written from its callers, ActionElementImpl and
 * ActionsElementPresenterImpl): one action, the view showing the left and right actions, and the
 * presenter filling that view from the element's config.
 */
public interface ActionsElementContract {

    interface ActionElement {
        ActionElementType getActionType();

        String getActionLabelText();

        String getActionIconUrl();

        String getActionPath();

        JsonNode getActionParams();

        int getActionLabelColor();

        int getActionLabelFontSize();

        TextElementStyleType getActionLabelFontStyle();
    }

    interface ActionsElementView {
        void enableLeftActions();

        void setLeftActions(List<ActionElementImpl> actions);

        void disableLeftActions();

        void enableRightActions();

        void setRightActions(List<ActionElementImpl> actions);

        void disableRightActions();

        void setMargin(CardElementMargin margin);
    }

    interface ActionsElementPresenter {
        void setup(ActionsElementConfig actionsElementConfig);
    }
}
