/*
 * Event named export_contact_evt that keeps the default property set.
 */
package o;

public final class _startNumberLeadingZero extends _startNullToken {
    public _startNumberLeadingZero() {
        super("export_contact_evt");
    }
}
