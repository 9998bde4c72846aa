package com.prirero.android.cardblock.elements.text;

import java.util.Locale;

/** A card text's font style (written from ActionElementImpl); an unknown name reads as NORMAL. */
public enum TextElementStyleType {
    NORMAL, BOLD, ITALIC;

    public static TextElementStyleType fromString(String style) {
        for (TextElementStyleType type : values()) {
            if (type.name().equals(style.toUpperCase(Locale.ROOT))) {
                return type;
            }
        }
        return NORMAL;
    }
}
