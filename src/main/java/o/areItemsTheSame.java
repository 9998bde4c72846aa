/*
 * Interpolates two 3x3 matrices element by element for animations. It writes into arrays and one
 * Matrix held per instance, so every call returns the same object, which the next call overwrites.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class areItemsTheSame implements TypeEvaluator {

    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return AudioAttributesCompatParcelizer(fraction, (Matrix) startValue, (Matrix) endValue);
    }

    public Matrix AudioAttributesCompatParcelizer(float fraction, Matrix start, Matrix end) {
        start.getValues(startValues);
        end.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // Results overwrite endValues in place, and each slot is read before it is written.
            endValues[i] = startValues[i] + ((endValues[i] - startValues[i]) * fraction);
        }
        result.setValues(endValues);
        return result;
    }
}
