/*
 * Blends two packed ARGB colour ints for animations. Alpha is interpolated directly, while red,
 * green and blue are converted to linear light with a 2.2 power, interpolated there, then
 * converted back with the inverse power.
 */
package o;

import android.animation.TypeEvaluator;

/**
 * Interpolates ARGB colors in linear (gamma 2.2) space.
 */
public final class areContentsTheSame implements TypeEvaluator {

    public static final areContentsTheSame read = new areContentsTheSame();

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        return read(f, (Integer) obj, (Integer) obj2);
    }

    public static Integer read(float fraction, Integer startValue, Integer endValue) {
        // The unsigned shift keeps alpha in 0..255 even when the top bit is set, as in 0xFF. Each
        // colour channel is masked with 255 and scaled to 0..1.
        float a1 = ((float) (startValue.intValue() >>> 24)) / 255.0f;
        float r1 = (float) Math.pow((double) (((float) ((startValue.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float g1 = (float) Math.pow((double) (((float) ((startValue.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float b1 = (float) Math.pow((double) (((float) (startValue.intValue() & 255)) / 255.0f), 2.2d);
        float a2 = ((float) (endValue.intValue() >>> 24)) / 255.0f;
        float f = (a2 - a1) * fraction;
        float r2 = (float) Math.pow((double) (((float) ((endValue.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float g2 = (float) Math.pow((double) (((float) ((endValue.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float b2 = (float) Math.pow((double) (((float) (endValue.intValue() & 255)) / 255.0f), 2.2d);
        // The exponent is 1/2.2. For example, opaque black to opaque white at 0.5 gives linear
        // 0.5, and 0.5^(1/2.2) ≈ 0.7297, which times 255 rounds to 186, so the result is
        // 0xFFBABABA.
        float interpolatedR = (float) Math.pow((double) (r1 + ((r2 - r1) * fraction)), 0.45454545454545453d);
        float interpolatedG = (float) Math.pow((double) (g1 + ((g2 - g1) * fraction)), 0.45454545454545453d);
        float interpolatedB = (float) Math.pow((double) (b1 + ((b2 - b1) * fraction)), 0.45454545454545453d);
        return Integer.valueOf((Math.round((a1 + f) * 255.0f) << 24) | (Math.round(interpolatedR * 255.0f) << 16) | (Math.round(interpolatedG * 255.0f) << 8) | Math.round(interpolatedB * 255.0f));
    }
}
