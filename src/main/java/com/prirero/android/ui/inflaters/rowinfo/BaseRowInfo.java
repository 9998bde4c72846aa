package com.prirero.android.ui.inflaters.rowinfo;

import com.prirero.android.utils.image.ScaleMode;

/**
 * RatingCompat (the render values) is inherited. Fields added here must also be added to toString in this class and in
 * PersonRowInfo, which repeats them.
 */
public class BaseRowInfo extends RowInfo {
    public String MediaBrowserCompat$ItemReceiver;
    public String AudioAttributesImplApi21Parcelizer;
    public String IconCompatParcelizer;

    public String write;
    public String MediaBrowserCompat$CustomActionResultReceiver;
    public ScaleMode RemoteActionCompatParcelizer;

    public String AudioAttributesCompatParcelizer;


    @Override
    public String toString() {
        return "BaseRowInfo{" + "title='" + MediaBrowserCompat$ItemReceiver + '\'' + ", subtitle='" +
                AudioAttributesImplApi21Parcelizer + '\'' + ", badge='" + IconCompatParcelizer + '\'' + ", img='" +
                write + '\'' + ", placeHolder='" + MediaBrowserCompat$CustomActionResultReceiver + '\'' +
                ", imageScaleMode=" + RemoteActionCompatParcelizer +
                ", backgroundImage='" + AudioAttributesCompatParcelizer + '\'' +
                ", rawData=" + RatingCompat + '}';
    }

    private static final long serialVersionUID = -104890284496448811L;

}
