/*
 * Declares nothing itself; it joins five parent interfaces into one type.
 */
package o;

public interface getStrokeWidth extends EncryptedSharedPreferences$PrefValueEncryptionScheme, setBackgroundColorRes, setRefreshing, setProgressBackgroundColor, setProgressBackgroundColorSchemeColor {
}
