/*
 * Combines seven parent interfaces into one type. Its nested interface combines the matching
 * nested interfaces of those parents, passing itself as each one's type argument, and adds build
 * to produce the combined type.
 */
package o;

public interface getTrimPathStart extends EncryptedSharedPreferences$PrefValueEncryptionScheme, setProgressBackgroundColorSchemeResource, setRefreshing, EncryptedSharedPreferences$PrefKeyEncryptionScheme, setAnimationListener, setBackgroundColorRes, setDistanceToTriggerSync {
  
  public static interface IconCompatParcelizer extends EncryptedSharedPreferences$PrefValueEncryptionScheme.IconCompatParcelizer<getTrimPathStart.IconCompatParcelizer>, setProgressBackgroundColorSchemeResource.RemoteActionCompatParcelizer<getTrimPathStart.IconCompatParcelizer>, setProgressViewOffset<getTrimPathStart.IconCompatParcelizer>, EncryptedSharedPreferences$PrefKeyEncryptionScheme.read<getTrimPathStart.IconCompatParcelizer>, setBackgroundColor<getTrimPathStart.IconCompatParcelizer>, setColorSchemeColors<getTrimPathStart.IconCompatParcelizer>, setDistanceToTriggerSync.AudioAttributesCompatParcelizer<getTrimPathStart.IconCompatParcelizer> {
    /**
     * The only member declared here; it returns the combined getTrimPathStart type.
     */
    getTrimPathStart build();
  }
}
