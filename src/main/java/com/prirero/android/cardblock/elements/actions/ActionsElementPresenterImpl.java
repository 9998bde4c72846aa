/*
 * Configures an actions element view from an ActionsElementConfig. setup rejects a null config,
 * then handles left actions, right actions and margins, in that order. A side is enabled and
 * filled only when its list is non-empty; otherwise it is disabled and a log line is written.
 * Margins default to 8 dp on each side the config leaves null, and the completed margin is passed
 * to the view.
 */
package com.prirero.android.cardblock.elements.actions;

import com.prirero.android.cardblock.elements.CardElementMargin;

import java.util.List;

import timber.log.Timber;
public class ActionsElementPresenterImpl implements ActionsElementContract.ActionsElementPresenter {

    /**
     * Each side's default margin in dp, used when the config leaves that side null or supplies no
     * margin at all.
     */
    public static final int MAIN_ACTION_CONTAINER_DEFAULT_BOTTOM_MARGIN_DP = 8;
    public static final int MAIN_ACTION_CONTAINER_DEFAULT_RIGHT_MARGIN_DP = 8;
    public static final int MAIN_ACTION_CONTAINER_DEFAULT_LEFT_MARGIN_DP = 8;
    public static final int MAIN_ACTION_CONTAINER_DEFAULT_TOP_MARGIN_DP = 8;

    private ActionsElementContract.ActionsElementView actionsElementView;

    public ActionsElementPresenterImpl(ActionsElementContract.ActionsElementView actionsElementView) {
        this.actionsElementView = actionsElementView;
    }

    @Override
    public void setup(ActionsElementConfig actionsElementConfig) {
        if (actionsElementConfig == null) {
            // A null config fails before the view is touched, so no side is enabled or disabled.
            throw new RuntimeException("Actions config is NULL!");
        }

        setupLeftActions(actionsElementConfig);
        setupRightActions(actionsElementConfig);
        setActionsMargin(actionsElementConfig);
    }

    public void setupLeftActions(ActionsElementConfig actionsElementConfig) {
        List<ActionElementImpl> leftActionsConfig = actionsElementConfig.getLeftActions();
        if (leftActionsConfig != null && !leftActionsConfig.isEmpty()) {
            // The side is enabled before its list is passed to the view.
            actionsElementView.enableLeftActions();
            actionsElementView.setLeftActions(leftActionsConfig);
        } else {
            // A null list and an empty list are both treated as missing.
            actionsElementView.disableLeftActions();
            showWarningLog("Block-Card: Actions left configuration is missing!");
        }
    }

    public void setupRightActions(ActionsElementConfig actionsElementConfig) {
        List<ActionElementImpl> rightActionsConfig = actionsElementConfig.getRightActions();
        if (rightActionsConfig != null && !rightActionsConfig.isEmpty()) {
            actionsElementView.enableRightActions();
            actionsElementView.setRightActions(rightActionsConfig);
        } else {
            actionsElementView.disableRightActions();
            showWarningLog("Block-Card: Actions right configuration is missing!");
        }
    }

    public void setActionsMargin(ActionsElementConfig actionsElementConfig) {
        // The config's own margin object is filled in place, so the config keeps the defaults
        // afterwards.
        CardElementMargin cardElementMargin = actionsElementConfig.getCardElementMargin();
        if (cardElementMargin != null) {
            // Sides are checked one by one: for example, left 16 with the others null gives left
            // 16, top 8, right 8, bottom 8.
            if (cardElementMargin.getLeftMargin() == null) {
                cardElementMargin.setLeftMargin(MAIN_ACTION_CONTAINER_DEFAULT_LEFT_MARGIN_DP);
            }
            if (cardElementMargin.getTopMargin() == null) {
                cardElementMargin.setTopMargin(MAIN_ACTION_CONTAINER_DEFAULT_TOP_MARGIN_DP);
            }
            if (cardElementMargin.getRightMargin() == null) {
                cardElementMargin.setRightMargin(MAIN_ACTION_CONTAINER_DEFAULT_RIGHT_MARGIN_DP);
            }
            if (cardElementMargin.getBottomMargin() == null) {
                cardElementMargin.setBottomMargin(MAIN_ACTION_CONTAINER_DEFAULT_BOTTOM_MARGIN_DP);
            }
        } else {
            // A fresh all-8 margin is built and passed to the view, but it is not stored back into
            // the config.
            cardElementMargin = new CardElementMargin();
            cardElementMargin.setLeftMargin(MAIN_ACTION_CONTAINER_DEFAULT_LEFT_MARGIN_DP);
            cardElementMargin.setTopMargin(MAIN_ACTION_CONTAINER_DEFAULT_TOP_MARGIN_DP);
            cardElementMargin.setRightMargin(MAIN_ACTION_CONTAINER_DEFAULT_RIGHT_MARGIN_DP);
            cardElementMargin.setBottomMargin(MAIN_ACTION_CONTAINER_DEFAULT_BOTTOM_MARGIN_DP);
        }

        actionsElementView.setMargin(cardElementMargin);
    }

    public void showWarningLog(String log) {
        // Writes at Timber error level.
        Timber.e(log);
    }
}
