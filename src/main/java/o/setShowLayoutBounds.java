/*
 * Builds a LocaleListCompat from a Configuration: API 24 and later wrap the full locale list,
 * while earlier versions make a one-item list from configuration.locale.
 */
package o;

import android.content.res.Configuration;
import android.os.Build;

public final class setShowLayoutBounds {
    public static androidx.core.os.LocaleListCompat RemoteActionCompatParcelizer(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return androidx.core.os.LocaleListCompat.wrap(configuration.getLocales());
        }
        return androidx.core.os.LocaleListCompat.create(configuration.locale);
    }
}
