package com.prirero.android.ui.inflaters.rowinfo;

/**
 * Overrides BaseRowInfo.toString and repeats every base field. Keep it in step when base fields
 * change.
 */
public class PersonRowInfo extends BaseRowInfo {
    public String position;

    @Override
    public String toString() {
        return "PersonRowInfo{" + "position='" + position + '\'' + ", title='" +
                MediaBrowserCompat$ItemReceiver + '\'' + ", subtitle='" + AudioAttributesImplApi21Parcelizer + '\'' + ", badge='" +
                IconCompatParcelizer + '\'' + ", img='" + write + '\'' + ", placeHolder='" +
                MediaBrowserCompat$CustomActionResultReceiver + '\'' + ", imageScaleMode=" + RemoteActionCompatParcelizer +
                ", backgroundImage='" + AudioAttributesCompatParcelizer + '\'' +
                ", rawData=" + RatingCompat + '}';
    }
}
