package o;

import android.os.Build;

public final class MenuHostHelper$$ExternalSyntheticLambda0 implements onCreateDialog {
    public static final MenuHostHelper$$ExternalSyntheticLambda0 read = new MenuHostHelper$$ExternalSyntheticLambda0();

    private MenuHostHelper$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object read(Object obj) {
        access$200 database = (access$200) obj;
        // Below API 16 the database is never queried and the result is always Boolean.FALSE.
        if (Build.VERSION.SDK_INT >= 16) {
            return database.AudioAttributesImplApi21Parcelizer();
        }
        return Boolean.FALSE;
    }
}
