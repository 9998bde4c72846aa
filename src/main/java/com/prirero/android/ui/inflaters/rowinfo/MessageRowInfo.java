package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Declares no serialVersionUID of its own. sentAt is kept as text and is not parsed here.
 */
public class MessageRowInfo extends BaseRowInfo {

    public String senderId;
    public String authorName;
    public String sentAt;
    public String text;
    public int type;
    public int status;

}
