// What a served member called by reflection threw, handed on as it was thrown: for the stand-ins that call a
// served member whose name source can't spell (o.ChannelManager$Actor$newProducer$1, o.getGenericSignature).
package o;

import java.lang.reflect.InvocationTargetException;

final class ServedCalls {
    private ServedCalls() {
    }

    /** The member's own RuntimeException or Error; anything else wrapped in an IllegalStateException. */
    static RuntimeException rethrow(ReflectiveOperationException e) {
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    }
}
