package com.prirero.android.cardblock.elements.actions;

/** What an action shows: its icon, its label, both, or neither (written from ActionElementImpl). */
public enum ActionElementType {
    ICON, LABEL, ICON_WITH_LABEL, UNKNOWN
}
