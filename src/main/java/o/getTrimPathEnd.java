/*
 * Combines the two named parent interfaces into one type and declares no members of its own.
 */
package o;

public interface getTrimPathEnd extends EncryptedSharedPreferences$PrefValueEncryptionScheme, EncryptedSharedPreferences$PrefKeyEncryptionScheme {
}
