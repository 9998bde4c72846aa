/*
 * Joins six parent interfaces into one type, and nests a builder that joins their builder
 * interfaces, each parameterized with that nested builder type. Its build() returns a
 * getFillAlpha.
 */
package o;

public interface getFillAlpha extends EncryptedSharedPreferences$PrefKeyEncryptionScheme, setProgressBackgroundColorSchemeResource, EncryptedSharedPreferences$PrefValueEncryptionScheme, setBackgroundColorRes, setRefreshing, SavedStateRegistry$1 {
    interface RemoteActionCompatParcelizer extends EncryptedSharedPreferences$PrefKeyEncryptionScheme.read<getFillAlpha.RemoteActionCompatParcelizer>, setProgressBackgroundColorSchemeResource.RemoteActionCompatParcelizer<getFillAlpha.RemoteActionCompatParcelizer>, EncryptedSharedPreferences$PrefValueEncryptionScheme.IconCompatParcelizer<getFillAlpha.RemoteActionCompatParcelizer>, setColorSchemeColors<getFillAlpha.RemoteActionCompatParcelizer>, setProgressViewOffset<getFillAlpha.RemoteActionCompatParcelizer>, RoomDatabaseKt$withTransaction$2<getFillAlpha.RemoteActionCompatParcelizer> {
        getFillAlpha build();
    }
}
