/*
 * Declares a contract for color settings: a default color, the list of available colors, a
 * custom-picker flag, and a generic setter for the default color.
 */
package o;

import java.util.List;

public interface EncryptedSharedPreferences$PrefValueEncryptionScheme extends StartupException {
    boolean customColorPickerEnabled();

    List<Integer> getAvailableColors();

    int getDefaultColor();

    public interface IconCompatParcelizer<T> extends StartupException.RemoteActionCompatParcelizer<T> {
        T setDefaultColor(int i);
    }
}
