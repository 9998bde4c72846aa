/*
 * Extends StartupException with a getter for a list of StampPickerItem, plus a nested self-typed
 * variant.
 */
package o;

import com.pspdfkit.annotations.stamps.StampPickerItem;

import java.util.List;

public interface setTrimPathEnd extends StartupException {
   List<StampPickerItem> getStampsForPicker();

   interface IconCompatParcelizer extends StartupException.RemoteActionCompatParcelizer<IconCompatParcelizer> {
   }
}
