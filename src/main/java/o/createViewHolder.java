/*
 * Encodes text as an Aztec symbol and draws it into a BitMatrix of at least the requested size.
 * Hints choose the charset, the error-correction percentage and the layer count. The symbol from
 * Encoder is then scaled by a whole-number factor and centered.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

public final class createViewHolder implements Writer
{
    private static final Charset ISO_8859_1;
    
    @Override
    public final BitMatrix encode(final String contents, final BarcodeFormat barcodeFormat, final int width, final int height) {
        return encode(contents, barcodeFormat, width, height, null);
    }

    @Override
    public final BitMatrix encode(final String contents, final BarcodeFormat barcodeFormat, final int width, final int height, final Map<EncodeHintType, ?> map) {
        final String charsetName = map == null ? null : (String)map.get(EncodeHintType.CHARACTER_SET);
        final Number errorCorrection = map == null ? null : (Number)map.get(EncodeHintType.ERROR_CORRECTION);
        final Number layers = map == null ? null : (Number)map.get(EncodeHintType.AZTEC_LAYERS);
        // When no hint is given, the defaults are ISO-8859-1 text, 33 percent error correction and
        // 0 layers, all passed to Encoder.
        final Charset charset = charsetName == null ? createViewHolder.ISO_8859_1 : Charset.forName(charsetName);
        final int eccPercent = errorCorrection == null ? 33 : errorCorrection.intValue();
        final int layerCount = layers == null ? 0 : layers.intValue();
        if (barcodeFormat != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + barcodeFormat);
        }
        final BitMatrix input = Encoder.encode(contents.getBytes(charset), eccPercent, layerCount).getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        final int inputWidth = input.getWidth();
        final int inputHeight = input.getHeight();
        // Scale the symbol uniformly and center it in the requested size.
        final int outputWidth = Math.max(width, inputWidth);
        // A request smaller than the symbol is raised to the symbol's size, so multiple is at
        // least 1 and no module is lost.
        final int outputHeight = Math.max(height, inputHeight);
        // Example: a 15x15 symbol in 100x80 gives multiple min(6,5)=5, left padding (100-75)/2=12
        // and top padding (80-75)/2=2. Pixels left over from the integer division end up on the
        // right and bottom.
        final int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        final int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int outputY = (outputHeight - inputHeight * multiple) / 2;
        final BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int inputY = 0; inputY < inputHeight; ++inputY) {
            int outputX = leftPadding;
            for (int inputX = 0; inputX < inputWidth; ++inputX) {
                if (input.get(inputX, inputY)) {
                    // Each dark module becomes a multiple-by-multiple block, while light modules
                    // leave the new matrix's bits clear.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                outputX += multiple;
            }
            outputY += multiple;
        }
        return output;
    }
    
    static {
        ISO_8859_1 = Charset.forName("ISO-8859-1");
    }
}
