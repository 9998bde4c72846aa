package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

/**
 * Blurs a snapshot of a view with RenderScript, for the lock screens' backgrounds. Written from its
 * caller, SetLockFragment: the shared instance (write), its RenderScript context and the blur. A view
 * that has no size yet throws IllegalArgumentException.
 */
public class _finishNonStdToken {
    public static _finishNonStdToken write;
    public RenderScript RemoteActionCompatParcelizer;

    public Bitmap IconCompatParcelizer(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Allocation input = Allocation.createFromBitmap(RemoteActionCompatParcelizer, bitmap);
        Allocation output = Allocation.createTyped(RemoteActionCompatParcelizer, input.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(RemoteActionCompatParcelizer, Element.U8_4(RemoteActionCompatParcelizer));
        blur.setRadius(25f);
        blur.setInput(input);
        blur.forEach(output);
        output.copyTo(bitmap);
        input.destroy();
        output.destroy();
        blur.destroy();
        return bitmap;
    }
}
