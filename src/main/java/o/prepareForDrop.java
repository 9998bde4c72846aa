/*
 * Divides one BigInteger by another, rounding with a mode the caller chooses.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class prepareForDrop {
    static {
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
    }
    
    /**
     * Scale 0 rounds to a whole number, so 7/2 with HALF_UP gives 4; a zero divisor throws
     * ArithmeticException.
     */
    public static BigInteger RemoteActionCompatParcelizer(final BigInteger bigInteger, final BigInteger bigInteger2, final RoundingMode roundingMode) {
        return new BigDecimal(bigInteger).divide(new BigDecimal(bigInteger2), 0, roundingMode).toBigIntegerExact();
    }
}
