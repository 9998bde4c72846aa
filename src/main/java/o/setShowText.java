package o;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Declares operations that take a setSplitTrack: five float getters, three float setters, a
 * ColorStateList getter and setter, two more void methods, and a setup method taking a Context, a
 * ColorStateList and three floats.
 */
public interface setShowText {
    float AudioAttributesCompatParcelizer(setSplitTrack setsplittrack);

    void AudioAttributesCompatParcelizer(setSplitTrack setsplittrack, float f);

    float AudioAttributesImplApi21Parcelizer(setSplitTrack setsplittrack);

    void AudioAttributesImplApi26Parcelizer(setSplitTrack setsplittrack);

    void AudioAttributesImplBaseParcelizer(setSplitTrack setsplittrack);

    ColorStateList IconCompatParcelizer(setSplitTrack setsplittrack);

    /**
     * The only member that takes no setSplitTrack, so it cannot act on one specific instance.
     */
    void IconCompatParcelizer();

    void IconCompatParcelizer(setSplitTrack setsplittrack, Context context, ColorStateList colorStateList, float f, float f2, float f3);

    void MediaBrowserCompat$CustomActionResultReceiver(setSplitTrack setsplittrack);

    float RemoteActionCompatParcelizer(setSplitTrack setsplittrack);

    void RemoteActionCompatParcelizer(setSplitTrack setsplittrack, float f);

    float read(setSplitTrack setsplittrack);

    float write(setSplitTrack setsplittrack);

    void write(setSplitTrack setsplittrack, float f);

    void write(setSplitTrack setsplittrack, ColorStateList colorStateList);
}
