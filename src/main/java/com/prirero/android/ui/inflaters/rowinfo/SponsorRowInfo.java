package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Declares no serialVersionUID of its own. The colours default to 0.
 */
public class SponsorRowInfo extends BaseRowInfo {
    /** the level label, its colour and the text colour */
    public String read;
    public int AudioAttributesImplBaseParcelizer;
    public int AudioAttributesImplApi26Parcelizer;
}
