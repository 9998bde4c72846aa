/*
 * Holds only mutable static int and char fields plus one final Object created at class load; the
 * class declares no methods.
 */
package o;

public final class getTopDecorationHeight {

    public static final Object AudioAttributesImplApi26Parcelizer = new Object();
    public static int AudioAttributesCompatParcelizer;
    public static int AudioAttributesImplApi21Parcelizer;
    public static char IconCompatParcelizer;
    public static char write;
    public static int MediaBrowserCompat$ItemReceiver;
    public static int RemoteActionCompatParcelizer;
    public static int read;
}
