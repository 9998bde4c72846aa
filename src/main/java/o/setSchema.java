/*
 * Holds an immutable pair of ints plus a mutable boolean flag that starts as true.
 */
package o;

public class setSchema {
    public final int read;
    public final int IconCompatParcelizer;
    public boolean RemoteActionCompatParcelizer = true;

    public setSchema(int first, int second) {
        read = first;
        IconCompatParcelizer = second;
    }
}
