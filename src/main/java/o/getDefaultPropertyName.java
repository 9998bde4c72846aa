package o;

import android.view.MotionEvent;
import android.view.View;

import com.pspdfkit.internal.ce;

public final class getDefaultPropertyName implements View.OnTouchListener {

    private JsonTypeInfo$Id target;

    public getDefaultPropertyName(JsonTypeInfo$Id target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Acts only when target.write is set.
        if (target.write != null) {
            ce.e(target);
            target.IconCompatParcelizer.a(true);
        }
        // Returns false, so the event is not consumed and the view still handles the touch.
        return false;
    }

}
