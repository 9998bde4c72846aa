// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Toolbar colors: background, popup theme, title. */
public class ef {
    private final int background;
    private final int popupTheme;
    private final int title;

    public ef(int background, int popupTheme, int title) {
        this.background = background;
        this.popupTheme = popupTheme;
        this.title = title;
    }

    public int a() {
        return background;
    }

    public int b() {
        return popupTheme;
    }

    public int c() {
        return title;
    }
}
