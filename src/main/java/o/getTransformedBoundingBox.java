/*
 * Holds one mutable static int and one final Object instance.
 */
package o;

public final class getTransformedBoundingBox {

    public static final Object AudioAttributesCompatParcelizer = new Object();
    public static int RemoteActionCompatParcelizer;
}
