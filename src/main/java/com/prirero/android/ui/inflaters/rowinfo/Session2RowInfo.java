package com.prirero.android.ui.inflaters.rowinfo;

public class Session2RowInfo extends BaseSessionRowInfo {
    public String speaker;
    public String room;
    public String startTime;
    public String endTime;
    public String description;
    public String location;
    public String sessionType;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isFavorite;

    private static final long serialVersionUID = -1204500760091969706L;

}
