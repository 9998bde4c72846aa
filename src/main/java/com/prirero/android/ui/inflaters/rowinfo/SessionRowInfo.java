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

	private static final long serialVersionUID = -7715658411919219621L;
}
