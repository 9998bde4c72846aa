/*
 * Builds a nav_evt event whose properties are a NavProperty. The constructor fixes the name, then
 * initProperty fills the id from decode and the connection mode from
 * InputCoercionException.AudioAttributesCompatParcelizer, and swaps that property set in. decode
 * turns each pair of ints into four chars through a 16-round pass driven by cipherTable, with
 * working state in getMinimumWidth's static fields.
 */
package o;

import android.view.View;

import com.prirero.android.utils.analytics.properties.NavProperty;

public final class _startFloatThatStartsWithPeriod extends _startArrayScope {

    /**
     * Private and never assigned in this class, so it stays 0 and the parity checks below always
     * take the same branch.
     */
    private static int counterSeed;
    private static int counterState = 1;

    /**
     * Eighteen keys: table[0] to table[15] are applied one per round, while table[16] and
     * table[17] are each applied once after the rounds.
     */
    private static int[] cipherTable = new int[]{-1613155947, -1917750081, 802919283, 1955977235,
            -15647209, -1322658182, -2097364256, 499661283, 1899154391, -1307964635, 455746880,
            -394884800, 978800241, -30365735, 547593702, -782293060, 1123005875, 1898463683};

    public _startFloatThatStartsWithPeriod() {
        super("nav_evt");
        initProperty();
    }

    private void initProperty() {
        NavProperty property = new NavProperty();
        property.id = decode(new int[]{1930673622, -1568555564,
                367914993, -1052701142}, 8 - View.MeasureSpec.getSize(0)).intern();
        applyConnectionMode(property);
        super.write(property);
        // With counterSeed at 0, next is 45, which is odd, so the method returns here.
        int next = counterSeed + 45;
        counterState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 72 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void applyConnectionMode(NavProperty property) {
        int next = counterSeed + 101;
        counterState = next % 128;
        // With counterSeed at 0, next is 101, which is odd, so the first branch runs. Both
        // branches assign the same connection mode.
        if ((next % 2 == 0 ? 25 : 56) != 25) {
            property.connectionMode = NavProperty.ConnectionModeType.read(InputCoercionException.AudioAttributesCompatParcelizer());
        } else {
            property.connectionMode = NavProperty.ConnectionModeType.read(InputCoercionException.AudioAttributesCompatParcelizer());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int seed;
        try {
            seed = counterSeed;
        } catch (Exception e) {
            throw e;
        }
        int sum = seed + 103;
        int state = sum % 128;
        try {
            counterState = state;
        } catch (Exception e) {
            throw e;
        }
        // sum is 103, which is odd, so the method returns here.
        if ((sum % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((_startFloatThatStartsWithPeriod) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string with a block cipher keyed by cipherTable
    private static String decode(int[] encoded, int length) {
        String result;
        // All working state lives in getMinimumWidth's static fields, so each decode holds its
        // shared lock to stop concurrent calls from overwriting one another.
        synchronized (getMinimumWidth.RemoteActionCompatParcelizer) {
            char[] block = new char[4];
            // Each int yields two chars, and the loop reads ints in pairs. An input with an odd
            // number of ints would index past the end at encoded[write + 1].
            char[] chars = new char[encoded.length << 1];
            // The helper receives a copy, so cipherTable itself is never handed out.
            int[] table = cipherTable.clone();
            getMinimumWidth.write = 0;
            while (getMinimumWidth.write < encoded.length) {
                block[0] = (char) (encoded[getMinimumWidth.write] >> 16);
                block[1] = (char) encoded[getMinimumWidth.write];
                block[2] = (char) (encoded[getMinimumWidth.write + 1] >> 16);
                block[3] = (char) encoded[getMinimumWidth.write + 1];
                // Rebuilds the two 32-bit halves from the four 16-bit chars.
                getMinimumWidth.IconCompatParcelizer = (block[0] << 16) + block[1];
                getMinimumWidth.AudioAttributesCompatParcelizer = (block[2] << 16) + block[3];
                getMinimumWidth.AudioAttributesCompatParcelizer(table);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with that round's key, mixes it through
                    // getMinimumWidth.IconCompatParcelizer into the right half, then swaps the
                    // halves.
                    getMinimumWidth.AudioAttributesCompatParcelizer = getMinimumWidth.IconCompatParcelizer(getMinimumWidth.IconCompatParcelizer ^= table[round])
                            ^ getMinimumWidth.AudioAttributesCompatParcelizer;
                    int swap = getMinimumWidth.IconCompatParcelizer;
                    getMinimumWidth.IconCompatParcelizer = getMinimumWidth.AudioAttributesCompatParcelizer;
                    getMinimumWidth.AudioAttributesCompatParcelizer = swap;
                }
                // Undoes the last round's swap, then XORs the halves with the final two keys.
                int swap = getMinimumWidth.IconCompatParcelizer;
                getMinimumWidth.IconCompatParcelizer = getMinimumWidth.AudioAttributesCompatParcelizer;
                getMinimumWidth.AudioAttributesCompatParcelizer = swap;
                getMinimumWidth.AudioAttributesCompatParcelizer = swap ^ table[16];
                getMinimumWidth.IconCompatParcelizer ^= table[17];
                int left = getMinimumWidth.IconCompatParcelizer;
                int right = getMinimumWidth.AudioAttributesCompatParcelizer;
                block[0] = (char) (getMinimumWidth.IconCompatParcelizer >>> 16);
                block[1] = (char) getMinimumWidth.IconCompatParcelizer;
                block[2] = (char) (getMinimumWidth.AudioAttributesCompatParcelizer >>> 16);
                block[3] = (char) getMinimumWidth.AudioAttributesCompatParcelizer;
                getMinimumWidth.AudioAttributesCompatParcelizer(table);
                // Pair index write maps to chars write*2 through write*2+3, so successive pairs
                // fill the array without gaps.
                chars[getMinimumWidth.write << 1] = block[0];
                chars[(getMinimumWidth.write << 1) + 1] = block[1];
                chars[(getMinimumWidth.write << 1) + 2] = block[2];
                chars[(getMinimumWidth.write << 1) + 3] = block[3];
                getMinimumWidth.write += 2;
            }
            // Any chars past length are dropped.
            result = new String(chars, 0, length);
        }
        return result;
    }

    /**
     * Returns the name-based hash from _startArrayScope.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
