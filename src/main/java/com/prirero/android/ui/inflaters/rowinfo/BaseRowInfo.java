package com.prirero.android.ui.inflaters.rowinfo;

import com.prirero.android.utils.image.ScaleMode;

/**
 * rawData is inherited. Fields added here must also be added to toString in this class and in
 * PersonRowInfo, which repeats them.
 */
public class BaseRowInfo extends RowInfo {
    public String title;
    public String subtitle;
    public String badge;

    public String img;
    public String placeHolder;
    public ScaleMode imageScaleMode;

    public String backgroundImage;


    @Override
    public String toString() {
        return "BaseRowInfo{" + "title='" + title + '\'' + ", subtitle='" +
                subtitle + '\'' + ", badge='" + badge + '\'' + ", img='" +
                img + '\'' + ", placeHolder='" + placeHolder + '\'' +
                ", imageScaleMode=" + imageScaleMode +
                ", backgroundImage='" + backgroundImage + '\'' +
                ", rawData=" + rawData + '}';
    }

    private static final long serialVersionUID = -104890284496448811L;

}
