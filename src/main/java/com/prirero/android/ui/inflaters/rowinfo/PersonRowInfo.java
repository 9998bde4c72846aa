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
                title + '\'' + ", subtitle='" + subtitle + '\'' + ", badge='" +
                badge + '\'' + ", img='" + img + '\'' + ", placeHolder='" +
                placeHolder + '\'' + ", imageScaleMode=" + imageScaleMode +
                ", backgroundImage='" + backgroundImage + '\'' +
                ", rawData=" + rawData + '}';
    }
}
