package o;

import io.reactivex.Maybe;

import android.net.Uri;

/**
 * A resolver that takes a Uri String and resolves a destination Uri for it.
 */
public interface UriResolver {

    /**
     * The second form also takes a file name for the destination.
     */
    Maybe<Uri> getDestinationUri(String inputUri);
    Maybe<Uri> getDestinationUri(String inputUri, String fileName);

}
