/*
 * Immutable record of one property: a read-method name, the property's type, a write handle of
 * type createPayloadsIfNeeded and a write-method name, with a bracketed toString.
 */
package o;

public final class flagRemovedAndOffsetPosition {
	public final String read;
	public final Class<?> AudioAttributesCompatParcelizer;
	public final createPayloadsIfNeeded write;
	public final String IconCompatParcelizer;
	
    /**
     * Parameters map in order to read, AudioAttributesCompatParcelizer, write and
     * IconCompatParcelizer.
     */
    public flagRemovedAndOffsetPosition(final String readMethodName, final Class<?> propertyType,
            final createPayloadsIfNeeded writeMethod, final String writeMethodName) {
        this.read = readMethodName;
        this.AudioAttributesCompatParcelizer = propertyType;
        this.write = writeMethod;
        this.IconCompatParcelizer = writeMethodName;
    }

    @Override
    public final String toString() {
        return "[PropertyDescription " + read + "," + AudioAttributesCompatParcelizer + ", " + write
                + "/" + IconCompatParcelizer + "]";
    }

}
