/*
 * Declares a contract for alpha settings with default, minimum and maximum values, plus a generic
 * setter for the default.
 */
package o;

public interface EncryptedSharedPreferences$PrefKeyEncryptionScheme extends StartupException {
    float getDefaultAlpha();

    float getMaxAlpha();

    float getMinAlpha();

    public interface read<T> extends StartupException.RemoteActionCompatParcelizer<T> {
        T setDefaultAlpha(float f);
    }
}
