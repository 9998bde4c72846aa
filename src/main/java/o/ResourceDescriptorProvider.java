/*
 * Getter and setter for a descriptor string. The setter may throw IllegalArgumentException.
 */
package o;

public interface ResourceDescriptorProvider {
    void setResourceDescriptor( String descriptor) throws IllegalArgumentException;

    String getResourceDescriptor();
}
