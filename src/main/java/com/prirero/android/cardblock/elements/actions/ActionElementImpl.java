/*
 * Holds one card action as mapped from JSON by Jackson (icon URL, label and its style, color and
 * size, path and params). getActionType decides how the action is shown from which of icon URL and
 * label are non-empty. The label getters apply defaults of gray, 14 and bold when values are
 * missing. Colors are parsed through a ThemeHelper that starts as the shared instance and can be
 * swapped with setThemeHelper.
 */
package com.prirero.android.cardblock.elements.actions;

import android.graphics.Color;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.cardblock.elements.text.TextElementStyleType;
import com.prirero.android.helpers.ThemeHelper;

public class ActionElementImpl implements ActionsElementContract.ActionElement {

    public static final String ACTION_LABEL_DEFAULT_GRAY_COLOR = "#808080";
    public static final int ACTION_LABEL_DEFAULT_FONT_SIZE = 14;
    public static final TextElementStyleType ACTION_LABEL_DEFAULT_FONT_STYLE = TextElementStyleType.BOLD;

    /**
     * Used only by getActionLabelColor.
     */
    private ThemeHelper themeHelper = ThemeHelper.shared();

    @JsonProperty("icon_url")
    private String actionIconUrl;

    @JsonProperty("label")
    private String actionLabel;

    @JsonProperty("label_style")
    private String actionLabelStyle;

    @JsonProperty("label_color")
    private String actionLabelColor;

    /**
     * A primitive int, so a missing label_size stays 0, which getActionLabelFontSize turns into
     * the default.
     */
    @JsonProperty("label_size")
    private int actionLabelSize;

    @JsonProperty("path")
    private String actionPath;

    @JsonProperty("params")
    private JsonNode actionParam;

    /**
     * Overwritten on every getActionType call and never read elsewhere in this class.
     */
    private ActionElementType actionElementType;

    @Override
    public ActionElementType getActionType()   {

        // Null and empty strings count as absent. Icon only gives ICON, label only gives LABEL,
        // both give ICON_WITH_LABEL, and neither gives UNKNOWN.
        if (actionIconUrl != null && !actionIconUrl.isEmpty()  && (actionLabel == null || actionLabel.isEmpty())) {
            actionElementType = ActionElementType.ICON;

        } else if (actionLabel != null && !actionLabel.isEmpty() && (actionIconUrl == null || actionIconUrl.isEmpty())) {
            actionElementType = ActionElementType.LABEL;

        } else if (actionIconUrl != null && !actionIconUrl.isEmpty() && actionLabel != null && !actionLabel.isEmpty()) {
            actionElementType = ActionElementType.ICON_WITH_LABEL;

        } else {
            actionElementType = ActionElementType.UNKNOWN;
        }

        return actionElementType;

    }

    @Override
    public String getActionLabelText() {
        return actionLabel;
    }

    @Override
    public String getActionIconUrl() {
        return actionIconUrl;
    }

    @Override
    public String getActionPath() {
        return actionPath;
    }

    @Override
    public JsonNode getActionParams() {
        return actionParam;
    }

    @Override
    public int getActionLabelColor() {
        if (actionLabelColor != null && !actionLabelColor.isEmpty()) {
            // A non-empty code goes to parseColorOr with gray as the alternative; a null or empty
            // code returns gray without parsing.
            return themeHelper.parseColorOr(actionLabelColor, Color.parseColor(ACTION_LABEL_DEFAULT_GRAY_COLOR));
        } else {
            return Color.parseColor(ACTION_LABEL_DEFAULT_GRAY_COLOR);
        }
    }

    @Override
    public int getActionLabelFontSize() {
        // Any value below 1 becomes 14: for example, 0 or -3 gives 14, while 16 stays 16.
        return actionLabelSize < 1 ? ACTION_LABEL_DEFAULT_FONT_SIZE : actionLabelSize;
    }

    @Override
    public TextElementStyleType getActionLabelFontStyle() {
        if (actionLabelStyle != null && !actionLabelStyle.isEmpty()) {
            // Any non-empty style text is delegated to TextElementStyleType.fromString; bold is
            // used only for null or empty.
            return TextElementStyleType.fromString(actionLabelStyle);
        } else {
            return ACTION_LABEL_DEFAULT_FONT_STYLE;
        }
    }

    /**
     * Setters cover the label, icon and style fields; path and params are set only through JSON
     * mapping.
     */
    public void setActionLabelStyle(String actionLabelStyle) {
        this.actionLabelStyle = actionLabelStyle;
    }

    public void setActionLabelSize(int actionLabelSize) {
        this.actionLabelSize = actionLabelSize;
    }

    public void setActionLabelColor(String actionLabelColor) {
        this.actionLabelColor = actionLabelColor;
    }

    public void setActionIconUrl(String actionIconUrl) {
        this.actionIconUrl = actionIconUrl;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setThemeHelper(ThemeHelper themeHelper) {
        this.themeHelper = themeHelper;
    }
}
