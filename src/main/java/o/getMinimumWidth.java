/*
 * Provides static helpers that reverse an int array in place and mix a 32-bit value through the
 * lookup tables held in getHeightMode, together with shared static fields.
 */
package o;

public final class getMinimumWidth {
    public static final Object RemoteActionCompatParcelizer = new Object();
    public static int AudioAttributesCompatParcelizer;
    public static int IconCompatParcelizer;
    public static int write;

    public static void AudioAttributesCompatParcelizer(int[] iArr) {
        // For length 5 this swaps 0 with 4 and 1 with 3, and the middle element stays where it is.
        for (int i = 0; i < iArr.length / 2; i++) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
        }
    }

    // Mixes the four bytes of i through the four lookup tables: ((t0 + t1) ^ t2) + t3
    public static int IconCompatParcelizer(int i) {
        getHeightMode tables = getHeightMode.write;
        // The unsigned shift keeps the top-byte index between 0 and 255 even when i is negative.
        return ((tables.IconCompatParcelizer[0][i >>> 24] + tables.IconCompatParcelizer[1][(i >>> 16) & 255]) ^ tables.IconCompatParcelizer[2][(i >>> 8) & 255]) + tables.IconCompatParcelizer[3][i & 255];
    }
}
