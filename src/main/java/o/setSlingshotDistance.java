/*
 * Declares no members of its own; it joins six interfaces into one type so that one object can
 * serve wherever any of them is expected.
 */
package o;

public interface setSlingshotDistance extends EncryptedSharedPreferences$PrefValueEncryptionScheme.IconCompatParcelizer, EncryptedSharedPreferences$PrefKeyEncryptionScheme.read,
        setProgressBackgroundColorSchemeResource.RemoteActionCompatParcelizer, setBackgroundColor,
        setColorSchemeColors, setProgressViewOffset {
}
