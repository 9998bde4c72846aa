/*
 * Event property set with setters for an advertising id, a push token and an installation id, plus
 * four string getters, two of them nullable.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface _startObjectScope {

    @NonNull
    String IconCompatParcelizer();

    @Nullable
    String RemoteActionCompatParcelizer();

    @Nullable
    String write();

    void AudioAttributesCompatParcelizer(@Nullable String advertisingId);

    void write(@NonNull String pushToken);

    void IconCompatParcelizer(@Nullable String installationId);

    @NonNull
    String read();
}
