/*
 * Packs two ints into one 64-bit seed, then derives three more words through a multiply-and-add
 * recurrence.
 */
package o;

public final class getMinimumHeight {
    static long[] initState(int i, int i2) {
        long[] jArr = new long[4];
        jArr[0] = (((long) i) << 32) | (((long) i2) & 4294967295L);
        for (int i3 = 1; i3 < 4; i3++) {
            long j = jArr[i3 - 1];
            jArr[i3] = (((j >> 30) ^ j) * 1812433253) + ((long) i3);
        }
        return jArr;
    }
}
