/*
 * Callback that encodes one value using a context object and may throw IOException.
 */
package o;

import java.io.IOException;

@SuppressWarnings("all")
public interface getOnFlingListener<TValue, TContext> {

    void encode(final TValue toEncode, final TContext ctx) throws IOException;
}
