/*
 * Immutable datatransport BackendResponse that pairs a non-null status with the number of
 * milliseconds to wait before the next request. It gives value-based equality, a hash code that
 * matches equals, and a readable toString.
 */
package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;

import java.util.Objects;

public final class addPreferencesFromResource extends BackendResponse {
    private final long nextRequestWaitMillis;
    private final Status status;

    public addPreferencesFromResource(final Status status, final long nextRequestWaitMillis) {
        // A null status fails here with NullPointerException, so equals, hashCode and toString can
        // use status without null checks.
        Objects.requireNonNull(status, "Null status");
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any BackendResponse, not only this class, and compares status and wait
        // time through the getters.
        if (o instanceof BackendResponse) {
            final BackendResponse backendResponse = (BackendResponse)o;
            if (!this.status.equals(backendResponse.getStatus()) || this.nextRequestWaitMillis != backendResponse.getNextRequestWaitMillis()) {
                return false;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.status.hashCode();
        final long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low halves, then mixes it with the
        // status hash through the 1000003 multiplier. For example, 0x1_00000002 folds to 3.
        return ((hashCode ^ 0xF4243) * 1000003 ^ (int)(nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BackendResponse{status=");
        sb.append(this.status);
        sb.append(", nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
