package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Declares no serialVersionUID of its own. level and order default to 0.
 */
public class SponsorRowInfo extends BaseRowInfo {
    public String name;
    public int level;
    public int order;
}
