/*
 * Abstract API in which write takes a Bundle and a callback set and returns an
 * AndroidPopup_androidKt$Popup$4, while the deprecated IconCompatParcelizer writes to a
 * PrintWriter. The static factory supplies the concrete AndroidPopup_androidKt$Popup$8$measure$1.
 */
package o;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class setTypedView$ui_release {
   @Deprecated
   public abstract void IconCompatParcelizer(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

   /**
    * The owner must implement both bound types; the cast selects the interface that supplies the
    * view model store.
    */
   public static <T extends AndroidViewHolder$layoutNode$1$2 & ViewFactoryHolder$updateBlock$1> setTypedView$ui_release IconCompatParcelizer(T owner) {
      return new AndroidPopup_androidKt$Popup$8$measure$1(owner, ((ViewFactoryHolder$updateBlock$1)owner).getViewModelStore());
   }

   public abstract <D> AndroidPopup_androidKt$Popup$4<D> write(Bundle args, setTypedView$ui_release.write<D> callbacks);

   public abstract void read();

   public interface write<D> {
      AndroidPopup_androidKt$Popup$4<D> onCreateLoader(int id, Bundle args);

      void onLoaderReset(AndroidPopup_androidKt$Popup$4<D> loader);

      void onLoadFinished(AndroidPopup_androidKt$Popup$4<D> loader, D data);
   }
}
