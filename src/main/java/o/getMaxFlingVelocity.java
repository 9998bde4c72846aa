/*
 * Serializes an object either to a Writer or into a returned String.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface getMaxFlingVelocity {
    void RemoteActionCompatParcelizer(Object obj, Writer writer) throws IOException;

    String read(Object obj);
}
