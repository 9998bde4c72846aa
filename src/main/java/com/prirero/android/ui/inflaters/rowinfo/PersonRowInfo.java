/*
 * Row data for a person that adds a position string to the inherited row fields and prints them
 * all in toString.
 */
package com.prirero.android.ui.inflaters.rowinfo;

public class PersonRowInfo extends BaseRowInfo {
    public String read;

    @Override
    public String toString() {
        // read is printed first, labelled position; the other fields follow in BaseRowInfo's order
        // and with its labels.
        return "PersonRowInfo{" + "position='" + read + '\'' + ", title='" +
                MediaBrowserCompat$ItemReceiver + '\'' + ", subtitle='" + AudioAttributesImplApi21Parcelizer + '\'' + ", badge='" +
                IconCompatParcelizer + '\'' + ", img='" + write + '\'' + ", placeHolder='" +
                MediaBrowserCompat$CustomActionResultReceiver + '\'' + ", imageScaleMode=" + RemoteActionCompatParcelizer +
                ", backgroundImage='" + AudioAttributesCompatParcelizer + '\'' +
                ", rawData=" + RatingCompat + '}';
    }
}
