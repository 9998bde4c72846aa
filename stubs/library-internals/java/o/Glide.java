// Stand-in for the PDF SDK's localized-strings provider interface, which the build doesn't serve;
// written from its one implementation, o/LocalizedStringProvider.java.
package o;

import android.content.Context;

public interface Glide {
    String read(Context context, int i, int i2, Object... objArr);

    String AudioAttributesCompatParcelizer(Context context, int i);

    String write(Context context, int i, Object... objArr);
}
