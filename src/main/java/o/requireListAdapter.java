/*
 * Contract that turns a source T, two ints and Glide Options into a Glide Resource<Z>; read
 * reports acceptance.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface requireListAdapter<T, Z> {
    Resource<Z> IconCompatParcelizer(T t, int i, int i2, Options onlistitemclick) throws IOException;

    boolean read(T t, Options onlistitemclick) throws IOException;
}
