package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Holds the same session fields as Session2RowInfo, but without isFavorite.
 */
public class SessionRowInfo extends BaseSessionRowInfo {
	public String speaker;
    public String room;
    public String location;
    public String startTime;
    public String endTime;
    public String description;
	public String sessionType;
	// Tag text, its colour, title colour and border colour, track indicator colour, start and
	// registered flag, as SessionRowRenderer renders them.
	public String MediaBrowserCompat$SearchResultReceiver;
	public String MediaDescriptionCompat;
	public String MediaSessionCompat$Token;
	public String MediaBrowserCompat$MediaItem;
	public String ParcelableVolumeInfo;
	public String MediaMetadataCompat;
	public String AudioAttributesImplApi26Parcelizer;

	private static final long serialVersionUID = -7715658411919219621L;
}
