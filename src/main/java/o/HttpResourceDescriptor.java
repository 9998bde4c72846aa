/*
 * Holds a resource descriptor string that starts as "*". A null value is rejected with
 * IllegalArgumentException and the previous value is kept, while any non-null string, even empty,
 * is stored.
 */
package o;

public final class HttpResourceDescriptor extends ResourceBase implements ResourceDescriptorProvider {
    public String descriptor = "*";

    @Override
    public final void setResourceDescriptor( String descriptor) throws IllegalArgumentException {
        if (descriptor != null) {
            this.descriptor = descriptor;
            return;
        }
        throw new IllegalArgumentException("http resource descriptor must not be null");
    }

    @Override
    public final String getResourceDescriptor() {
        return this.descriptor;
    }
}
