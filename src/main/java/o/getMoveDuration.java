/*
 * An abstract base that holds four-element bar-width patterns for the digits 0 to 9, together with
 * a 20-entry table of those patterns followed by their reversals, built once in the static block.
 * It also has a mod-10 check-digit test over a string of ASCII digits.
 */
package o;

import com.google.zxing.FormatException;

public abstract class getMoveDuration extends getAddDuration {
    static final int[] ONES_3 = {1, 1, 1};
    static final int[] ONES_5 = {1, 1, 1, 1, 1};
    static final int[][] CODE_PATTERNS = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    static final int[][] REVERSED_PATTERNS = new int[20][];

    protected getMoveDuration() {
        new dispatchAnimationsFinished();
    }

    /**
     * Returns false for an empty string and throws FormatException when any character is not 0 to
     * 9.
     */
    static boolean hasValidCheckDigit(CharSequence charSequence) throws FormatException {
        int length = charSequence.length();
        if (length == 0) {
            return false;
        }
        int i = 0;
        // Counting from the right, the second, fourth and further digits get weight 3, while the
        // rightmost digit and every other one after it get weight 1.
        for (int i2 = length - 2; i2 >= 0; i2 -= 2) {
            int charAt = charSequence.charAt(i2) - '0';
            if (charAt < 0 || charAt > 9) {
                throw FormatException.getFormatInstance();
            }
            i += charAt;
        }
        int i3 = i * 3;
        for (int i4 = length - 1; i4 >= 0; i4 -= 2) {
            int charAt2 = charSequence.charAt(i4) - '0';
            if (charAt2 < 0 || charAt2 > 9) {
                throw FormatException.getFormatInstance();
            }
            i3 += charAt2;
        }
        // For example, "17" gives 1*3 + 7 = 10, so it is valid, and "12" gives 5, so it is not.
        if (i3 % 10 == 0) {
            return true;
        }
        return false;
    }

    // The first ten entries are the code patterns as-is, the last ten are the same patterns reversed
    static {
        System.arraycopy(CODE_PATTERNS, 0, REVERSED_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] iArr = CODE_PATTERNS[i - 10];
            int[] iArr2 = new int[iArr.length];
            for (int i2 = 0; i2 < iArr.length; i2++) {
                // Entry 10 turns {3,2,1,1} into {1,1,2,3}.
                iArr2[i2] = iArr[(iArr.length - i2) - 1];
            }
            REVERSED_PATTERNS[i] = iArr2;
        }
    }
}
