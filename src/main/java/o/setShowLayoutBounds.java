package o;

import android.content.res.Configuration;
import android.os.Build;

public final class setShowLayoutBounds {
    public static RemeasureModifierWrapper$measure$invokeRemeasureCallbacks$1 RemoteActionCompatParcelizer(Configuration configuration) {
        // Configuration.getLocales exists from API 24. Earlier versions expose only the single
        // locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            return RemeasureModifierWrapper$measure$invokeRemeasureCallbacks$1.write(configuration.getLocales());
        }
        return RemeasureModifierWrapper$measure$invokeRemeasureCallbacks$1.IconCompatParcelizer(configuration.locale);
    }
}
