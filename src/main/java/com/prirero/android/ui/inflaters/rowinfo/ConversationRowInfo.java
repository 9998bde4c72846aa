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

    // A message of an open conversation (ConversationAdapter): who sent it, its text or the
    // date/system/call notice it stands for, and its read and sending state. Its id is the
    // message's id and its pid the sender's (the screen stamps pid on a message being sent).
    public String conversationId;
    public String pid;
    public String text;
    public String dateText;
    public String systemText;
    public String callType;
    public String timeLabel;
    public String readStatus;
    public boolean isSending;
    public boolean isJoinable;

    public String getMessageId() {
        return id;
    }

    public String getSenderPid() {
        return pid;
    }

    private static final long serialVersionUID = -5615889567293919111L;

}
