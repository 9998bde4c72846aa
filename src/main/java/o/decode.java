/*
 * Contract over getScaleY items and getRotation.RemoteActionCompatParcelizer callbacks. Its
 * methods take an item with a tag or an int index, return a boolean for an item, or return the
 * item list.
 */
package o;

import java.util.List;

public interface decode
{
    void AudioAttributesCompatParcelizer(final getScaleY item, final String tag);
    
    boolean AudioAttributesCompatParcelizer();
    
    void IconCompatParcelizer();
    
    void IconCompatParcelizer(final getScaleY item);
    
    List<getScaleY> RemoteActionCompatParcelizer();
    
    void RemoteActionCompatParcelizer(final getRotation.RemoteActionCompatParcelizer listener);
    
    void read(final getScaleY item, final int index);
    
    boolean read(final getScaleY item);
    
    void write(final getRotation.RemoteActionCompatParcelizer listener);
}
