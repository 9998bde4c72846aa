/*
 * Declares no members of its own; it only joins ten parent interfaces into one single type.
 */
package o;

public interface getStrokeColor extends EncryptedSharedPreferences$PrefValueEncryptionScheme, setBackgroundColorRes, setRefreshing, EncryptedSharedPreferences$PrefKeyEncryptionScheme, setProgressBackgroundColorSchemeResource, setSize, setAnimationListener, setDistanceToTriggerSync, setColorScheme, setProgressViewEndTarget {
}
