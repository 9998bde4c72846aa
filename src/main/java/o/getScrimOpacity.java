/*
 * Hands out SharedPreferences for a preference hierarchy: a file named after the package plus
 * _preferences, opened lazily in private mode, or null from both the store and editor getters once
 * AudioAttributesImplApi26Parcelizer is set. While AudioAttributesCompatParcelizer(Context, int,
 * PreferenceScreen) builds a screen, the read flag makes write() share one editor, which is
 * applied once the screen is built. IconCompatParcelizer() issues increasing ids.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public class getScrimOpacity {

    public static abstract class RemoteActionCompatParcelizer {
        public abstract boolean RemoteActionCompatParcelizer();

        public abstract boolean read();
    }

    public interface AudioAttributesCompatParcelizer {
        boolean onPreferenceTreeClick(androidx.preference.Preference preference);
    }

    public interface write {
        void onNavigateToScreen(androidx.preference.PreferenceScreen preferenceScreen);
    }

    public interface read {
        void onDisplayPreferenceDialog(androidx.preference.Preference preference);
    }

    private Context context;
    RemoteActionCompatParcelizer RemoteActionCompatParcelizer;
    public AudioAttributesCompatParcelizer AudioAttributesCompatParcelizer;
    public write IconCompatParcelizer;
    public read write;
    private long idCounter = 0;
    private String preferencesName;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    public boolean read;

    public setStatusBarBackground AudioAttributesImplApi26Parcelizer;
    public androidx.preference.PreferenceScreen AudioAttributesImplBaseParcelizer;

    public getScrimOpacity(Context context) {
        super();
        this.context = context;
        preferencesName = context.getPackageName() + "_preferences";
        sharedPreferences = null;
    }

    public final androidx.preference.PreferenceScreen AudioAttributesCompatParcelizer(Context context, int resource, androidx.preference.PreferenceScreen root) {
        androidx.preference.PreferenceScreen preferenceScreen;

        // Set before building so that any editor requested meanwhile is the shared one in editor.
        read = true;

        preferenceScreen = (androidx.preference.PreferenceScreen) new setStatusBarBackgroundColor(context, this).RemoteActionCompatParcelizer(resource, root);
        preferenceScreen.AudioAttributesCompatParcelizer(this);

        // Null unless write() ran while read was true; apply() writes the batched changes
        // asynchronously. The field is not cleared, so a later build reuses the same editor.
        if (editor != null){
            editor.apply();
        }

        read = false;

        return preferenceScreen;
    }

    public final long IconCompatParcelizer(){
        synchronized (this) {
            // Post-increment under the lock: the first call returns 0, the next 1, and concurrent
            // callers never get the same value.
            return idCounter++;
        }
    }

    public final SharedPreferences AudioAttributesCompatParcelizer(){
        SharedPreferences sharedPreferences;

        if (AudioAttributesImplApi26Parcelizer != null)
            sharedPreferences = null;
        else {
            // Opened on first use and cached.
            if (this.sharedPreferences == null)
                this.sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

            sharedPreferences = this.sharedPreferences;
        }

        return sharedPreferences;
    }

    public static SharedPreferences read(Context context){
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences.Editor write(){
        if (AudioAttributesImplApi26Parcelizer != null){
            return null;
        }

        // Outside a build each call returns a new editor, which the caller must commit or apply.
        if (read){
            if (editor == null){
                editor = AudioAttributesCompatParcelizer().edit();
            }

            return editor;
        }

        return AudioAttributesCompatParcelizer().edit();
    }
}
