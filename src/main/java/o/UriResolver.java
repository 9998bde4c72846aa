package o;

import android.net.Uri;

/**
 * A resolver that takes a Uri String and resolves a destination Uri for it.
 */
public interface UriResolver {

    /**
     * The second form also takes a file name for the destination.
     */
    containedTypeName<Uri> getDestinationUri(String inputUri);
    containedTypeName<Uri> getDestinationUri(String inputUri, String fileName);

}
