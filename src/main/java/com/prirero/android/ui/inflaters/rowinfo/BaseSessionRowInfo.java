package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Shared base for SessionRowInfo and Session2RowInfo. isRead defaults to false.
 */
public class BaseSessionRowInfo extends BaseRowInfo {
	public String sessionId;
	public boolean isRead;

	private static final long serialVersionUID = -2293825547664004228L;

	// lists
	/** Key of the page (day) the row is listed on. */
	public String pageKey;
}
