/*
 * An abstract holder whose subclasses supply an EventInternal, a long id and a TransportContext.
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class ItemHolder {

    public abstract EventInternal getSavedState();

    public abstract long getItemId();

    public abstract TransportContext getInputMethod();

}
