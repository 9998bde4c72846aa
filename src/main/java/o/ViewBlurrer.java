/*
 * Makes a blurred, downscaled snapshot of a view. It draws the view at 30% size into an ARGB_8888
 * bitmap, runs RenderScript's intrinsic blur with radius 25, and writes the result back into that
 * same bitmap. The renderScript field must be set before blurView is called, because this class
 * never creates it.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public final class ViewBlurrer {
  public static ViewBlurrer instance;
  public RenderScript renderScript;

  /**
   * @param view layout we want to blur
   * @return Blurred bitmap
   */
  public final Bitmap blurView(View view) throws IllegalArgumentException {
    try {

      //Sanity check
      if (view.getWidth() > 0 && view.getHeight() > 0) {
        // Downscaling makes the blur cheaper and stronger; 25 is the largest radius
        // ScriptIntrinsicBlur accepts.
        float scaleFactor = 0.3F;
        float radius = 25.0F;

        // A 1080x1920 view gives (int)(1080*0.3F)=324 by (int)(1920*0.3F)=576.
        Bitmap overlay = Bitmap.createBitmap((int) ((float) view.getWidth() * scaleFactor), (int) ((float) view.getHeight() * scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        Matrix matrix = new Matrix();
        // Scaling the canvas makes the view's full-size drawing fit the smaller bitmap.
        matrix.preScale(scaleFactor, scaleFactor);

        canvas.setMatrix(matrix);
        view.draw(canvas);

        int width = overlay.getWidth();
        int height = overlay.getHeight();

        if (width > 0 && height > 0) {
          Allocation input = Allocation.createFromBitmap(renderScript, overlay);
          // The output has the same type and size as the input, so copyTo can overwrite the
          // overlay below.
          Allocation output = Allocation.createTyped(renderScript, input.getType());

          final RenderScript rs = renderScript;
          ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
          script.setRadius(radius);
          script.setInput(input);
          script.forEach(output);
          output.copyTo(overlay);

          // Frees the native RenderScript objects on every call, because each call creates new
          // ones.
          input.destroy();
          output.destroy();
          script.destroy();

          return overlay;

        } else {
          throw new IllegalArgumentException("width and height must be > 0");
        }
      } else {
        throw new IllegalArgumentException("View\'s width or height is 0");
      }
    } catch (IllegalArgumentException e) {
      throw e;
    }
  }
}
