package com.prirero.android.ui.inflaters.rowinfo;

public class Session2RowInfo extends BaseSessionRowInfo {
    public String mStart;
    public String mEnd;
    public String mFullLineTitle;
    public String mTag;
    public String mRegisteredString;
    public String mTagColor;
    public String mTagFontColor;
    /**
     * Boxed Boolean: null leaves the theme's hidden flag for the end date as it is.
     */
    public Boolean mEndDateHidden;

    private static final long serialVersionUID = -1204500760091969706L;

}
