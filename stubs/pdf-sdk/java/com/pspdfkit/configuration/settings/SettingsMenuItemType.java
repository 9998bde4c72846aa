// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.configuration.settings;

public enum SettingsMenuItemType { PAGE_TRANSITION, PAGE_LAYOUT, SCROLL_DIRECTION, THEME, SCREEN_AWAKE }
