package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Declares no serialVersionUID of its own. The time is kept as text and is not parsed here.
 */
public class MessageRowInfo extends BaseRowInfo {

    /** body, time, status and level, as the message row renders them */
    public String read;
    public String MediaBrowserCompat$MediaItem;
    public String MediaMetadataCompat;
    public String AudioAttributesImplBaseParcelizer;
    /** the level's colour and the text colour */
    public int AudioAttributesImplApi26Parcelizer;
    public int MediaBrowserCompat$SearchResultReceiver;

}
