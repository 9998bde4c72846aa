package o;

import java.io.IOException;

/**
 * The app-lock reset mail request (checkValue) and the callback its request answers
 * (checkValue$5 to DataFormatDetector). Written from those callers.
 */
public interface TokenFilterContext {
    interface AudioAttributesCompatParcelizer {
        /** The service took the request (HTTP 200). */
        void read();

        /** The request failed: a network error, or null for any other answer. */
        void read(IOException e);
    }
}
