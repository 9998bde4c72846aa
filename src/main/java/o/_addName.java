/*
 * Subclass of _startNullToken that passes the fixed string read_notification_evt to its superclass
 * constructor.
 */
package o;

public final class _addName extends _startNullToken
{

    public _addName()
    {
        super("read_notification_evt");
    }
}
