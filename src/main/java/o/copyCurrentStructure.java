/*
 * Callback bound to a flush owner; each accept ignores its value and passes the owner to
 * canWriteFormattedNumbers.access$4900.
 */
package o;

public final class copyCurrentStructure implements charBufferLength {
    private flush owner;

    public copyCurrentStructure(flush owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object val) throws Exception {
        canWriteFormattedNumbers.access$4900(owner);
    }
}
