/*
 * Named event whose properties start as a _checkNeedForRehash. Its equality and hash depend only
 * on the event name.
 */
package o;

import androidx.annotation.NonNull;

import java.util.Objects;

public class _startArrayScope extends _startNullToken {
    public _startArrayScope(@NonNull String eventName) {
        super(eventName);
        super.write(new _checkNeedForRehash());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof _startArrayScope)) return false;

        _startNullToken event = (_startArrayScope) o;

        // Because of the instanceof check, subclass instances with the same name also compare
        // equal.
        return Objects.equals(eventName, event.eventName);
    }

    @Override
    public int hashCode() {
        return eventName.hashCode();
    }
}
