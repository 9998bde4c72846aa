package com.prirero.android.models.navdoc;

/**
 * The bottom bar ("navigation_bar_nav"): its items come from its data source.
 */
public class BottomNavDoc extends NavDoc {
}
