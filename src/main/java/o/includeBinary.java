package o;

import timber.log.Timber;
import com.prirero.android.lock.data.LockProperties;
import com.prirero.android.utils.ObjectMapperFactory;

import java.io.InputStream;

public final class includeBinary implements filterStartObject {
    @Override
    public final void read(final filterStartObject.write<LockProperties> callback) {
        new inArray() {
            private LockProperties properties;

            @Override
            protected final void doInBackground() throws Exception {
                InputStream stream = writeRaw.read.getAssets().open("app_lock.json");
                properties = ObjectMapperFactory.getObjectMapper().readValue(stream, LockProperties.class);
            }

            @Override
            public final void onSuccess() {
                callback.write(properties);
            }

            @Override
            public final void onError(Throwable t) {
                Timber.w(t);
            }
        }.execute();
    }

    @Override
    public final getDataStream write() {
        String locPreferenceString = JsonToken.write("appLockPreferences").getString("appLockUserData", "");
        if (!locPreferenceString.isEmpty()) {
            int separatorIndex = locPreferenceString.lastIndexOf(';');
            return new getDataStream(locPreferenceString.substring(0, separatorIndex), Boolean.parseBoolean(locPreferenceString.substring(separatorIndex + 1)));
        } else {
            return null;
        }
    }

    @Override
    public final void read(getDataStream input, filterStartObject.write<getDataStream> callback) {
        String dataString = "" + input.lockPassword + ';' + input.useFingerprint;
        JsonToken.write("appLockPreferences").edit().putString("appLockUserData", dataString).apply();
        callback.IconCompatParcelizer();
    }
}
