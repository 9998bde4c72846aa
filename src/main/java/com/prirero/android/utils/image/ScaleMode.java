package com.prirero.android.utils.image;

import android.widget.ImageView;

/**
 * How a row image is scaled, as the row template's img_scale_mode names it (written from its
 * callers): one mode per ImageView scale type, under the same name.
 */
public enum ScaleMode {
    CENTER(ImageView.ScaleType.CENTER),
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
    FIT_END(ImageView.ScaleType.FIT_END),
    FIT_START(ImageView.ScaleType.FIT_START),
    FIT_XY(ImageView.ScaleType.FIT_XY);

    public final ImageView.ScaleType scaleType;

    ScaleMode(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** The mode the text names, case ignored; null for an empty or unknown name. */
    public static ScaleMode RemoteActionCompatParcelizer(String name) {
        for (ScaleMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name == null ? "" : name.trim())) {
                return mode;
            }
        }
        return null;
    }
}
