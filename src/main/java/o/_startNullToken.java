/*
 * Base event made of a name, which Jackson serialises under the key name, plus a property set that
 * can be replaced. The single-argument constructor starts with a ByteQuadsCanonicalizer. write
 * swaps in another set, as subclass constructors do. RemoteActionCompatParcelizer returns the set
 * and read returns the name.
 */
package o;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class _startNullToken implements _finishTokenWithEOF {

    @JsonProperty("name")
    public String eventName;

    @NonNull
    public _startObjectScope read;

    public _startNullToken(@NonNull String eventName) {
        this(eventName, new ByteQuadsCanonicalizer());
    }

    public _startNullToken(@NonNull String eventName, @NonNull ByteQuadsCanonicalizer properties) {
        this.eventName = eventName;
        this.read = properties;
    }

    @Override
    @NonNull
    public final _startObjectScope RemoteActionCompatParcelizer() {
        return read;
    }

    /**
     * Replaces the whole property set; nothing from the previous one is kept.
     */
    public void write(@NonNull _startObjectScope properties) {
        this.read = properties;
    }

    @NonNull
    @Override
    public final String read() {
        return eventName;
    }
}
