/*
 * Single-method interface that takes an int, a MotionEvent and a PointF among its arguments and
 * returns a boolean.
 */
package o;

import android.graphics.PointF;
import android.view.MotionEvent;

public interface _Lifecycles$observeStarted$2$1
{

    public abstract boolean read(CustomVersionedParcelable customversionedparcelable, int i, MotionEvent motionevent, PointF pointf, isRecyclable isrecyclable);
}
