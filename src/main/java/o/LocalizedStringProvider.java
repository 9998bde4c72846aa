/*
 * Resolves string resources through a Context, with plural, plain and formatted variants. Each
 * method throws IllegalArgumentException when the context is null.
 */
package o;

import android.content.Context;

public final class LocalizedStringProvider implements Glide {
    public final String read(Context context, int i, int i2, Object... objArr) {
        if (context != null) {
            // i2 selects the plural form for the locale, and objArr supplies the format arguments.
            return context.getResources().getQuantityString(i, i2, objArr);
        }
        throw new IllegalArgumentException("getLocalizedQuantityString called with null context!");
    }

    public final String AudioAttributesCompatParcelizer(Context context, int i) {
        if (context != null) {
            return context.getString(i);
        }
        throw new IllegalArgumentException("getLocalizedString called with null context!");
    }

    public final String write(Context context, int i, Object... objArr) {
        if (context != null) {
            return context.getString(i, objArr);
        }
        throw new IllegalArgumentException("getLocalizedString called with null context!");
    }
}
