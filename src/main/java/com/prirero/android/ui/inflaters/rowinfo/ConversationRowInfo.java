package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Extends RowInfo directly, not BaseRowInfo, so it does not inherit img, imageScaleMode or
 * backgroundImage.
 */
public class ConversationRowInfo extends RowInfo {
    public String id;
    public String name;
    public String imageUrl;
    public String title;
    public String subtitle;
    public String badge;
    public String avatarUrl;
    public String placeHolder;

    public String lastMessage;

    public long timestamp;

    public boolean isUnread;
    public boolean isMuted;

    private static final long serialVersionUID = -5615889567293919111L;

}
