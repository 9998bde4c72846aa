/*
 * Key type wrapping a MemoryCache$Key$Simple and a listener, which reports its form type as a push
 * button.
 */
package o;

import com.pspdfkit.forms.FormType;

public class MemoryCache$Key extends ImageLoaderProvidableCompositionLocal$1 {
    MemoryCache$Key(MemoryCache$Key$Simple simpleCacheKey, onRemoveStarting listener) {
        super(simpleCacheKey, listener);
    }

    @Override
    public final FormType RemoteActionCompatParcelizer() {
        // Fixed value, whatever the wrapped key holds.
        return FormType.PUSHBUTTON;
    }
}
