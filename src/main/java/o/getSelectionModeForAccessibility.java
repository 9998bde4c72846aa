/*
 * Five mutable static primitives with no accessors or logic, read and written directly, and one
 * final Object created once.
 */
package o;

/**
 * Holds shared static values.
 */
public final class getSelectionModeForAccessibility {

  public static byte write;

  public static char IconCompatParcelizer;

  public static char read;

  public static int AudioAttributesCompatParcelizer;

  public static int RemoteActionCompatParcelizer;

  public static final Object AudioAttributesImplApi26Parcelizer = new Object();
}
