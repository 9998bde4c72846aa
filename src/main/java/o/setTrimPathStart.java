/*
 * Keeps a te built from the context and returns the setFillColor held in write as a one-item list
 * when its page value equals the requested index.
 */
package o;

import android.content.Context;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.te;

import java.util.Collections;
import java.util.List;

public class setTrimPathStart extends contentNulls {
   public final te RemoteActionCompatParcelizer;
   public setFillColor write;

   public setTrimPathStart(Context context) {
      ik.a(context, "context");
      this.RemoteActionCompatParcelizer = new te(context);
   }

   @Override
   public final List<? extends JsonRawValue> read(CustomVersionedParcelable object, int pageIndex) {
      setFillColor stamp = this.write;
      // A null write or a non-matching page value gives an empty list; the object argument is
      // ignored.
      return stamp != null && stamp.IconCompatParcelizer.IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue() == pageIndex ? Collections.singletonList(stamp) : Collections.emptyList();
   }
}
