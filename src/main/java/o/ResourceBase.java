/*
 * Base class with only a protected constructor, extended by HttpResourceDescriptor.
 */
package o;

public class ResourceBase {
    protected ResourceBase() {
    }
}
