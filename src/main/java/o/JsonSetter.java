/*
 * Edit text that swaps a context-level value while focused. On focus it stores what ce.a returns
 * for 16. On blur it passes that value back to ce.a and calls ce.c on itself.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.pspdfkit.internal.ce;

public class JsonSetter extends androidx.appcompat.widget.AppCompatEditText {
   /**
    * This default is what gets passed back if focus is lost before it was ever gained.
    */
   private int savedValue = 48;

   public JsonSetter(Context context) {
      super(context);
   }

   public JsonSetter(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public JsonSetter(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
      super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
      if (gainFocus) {
         this.savedValue = ce.a(this.getContext(), 16);
      } else {
         ce.a(this.getContext(), this.savedValue);
         ce.c(this);
      }
   }
}
