/*
 * Joins six parent interfaces into one type without declaring any members itself.
 */
package o;

public interface getTrimPathOffset extends EncryptedSharedPreferences$PrefValueEncryptionScheme, setProgressBackgroundColorSchemeResource, setRefreshing, EncryptedSharedPreferences$PrefKeyEncryptionScheme, setAnimationListener, setBackgroundColorRes {
}
