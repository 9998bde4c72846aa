/*
 * Holds a collection of setPopupCallback entries in the inherited read field. Instances come from
 * the empty factory or from copying an existing one through read() or clone(). A copy holds the
 * entries present when it was made, so later additions to either instance do not appear in the
 * other. The nested class keeps its own copy of a callback list.
 */
package o;

import androidx.camera.core.impl.CaptureConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class setVisibility extends getTextMetricsParamsCompat<setPopupCallback> {
    public static final class RemoteActionCompatParcelizer {
        /**
         * Filled from the constructor's list, so later changes to the caller's list do not reach
         * it.
         */
        public final List<setPopupCallback> AudioAttributesCompatParcelizer = new ArrayList();

        public RemoteActionCompatParcelizer(List<setPopupCallback> list) {
            for (setPopupCallback callback : list) {
                this.AudioAttributesCompatParcelizer.add(callback);
            }
        }

        public final List<CaptureConfig> AudioAttributesCompatParcelizer() {
            ArrayList arrayList = new ArrayList();
            for (setPopupCallback next : this.AudioAttributesCompatParcelizer) {
            }
            return arrayList;
        }

        public final List<CaptureConfig> write() {
            ArrayList arrayList = new ArrayList();
            for (setPopupCallback next : this.AudioAttributesCompatParcelizer) {
            }
            return arrayList;
        }
    }

    private setVisibility(setPopupCallback... callbacks) {
        List<setPopupCallback> asList = Arrays.asList(callbacks);
        // Arrays.asList wraps the varargs array, and addAll copies its entries into the inherited
        // collection.
        this.read.addAll(asList);
    }

    public static setVisibility IconCompatParcelizer() {
        // Starts with no callbacks.
        return new setVisibility(new setPopupCallback[0]);
    }

    public final getTextMetricsParamsCompat<setPopupCallback> read() {
        setVisibility setvisibility = new setVisibility(new setPopupCallback[0]);
        // The current entries are snapshotted into a new ArrayList first, and addAll then copies
        // them into the new instance.
        setvisibility.read.addAll(Collections.unmodifiableList(new ArrayList(this.read)));
        return setvisibility;
    }

    public final Object clone() throws CloneNotSupportedException {
        // Builds the copy the same way as read() rather than through Object.clone.
        setVisibility setvisibility = new setVisibility(new setPopupCallback[0]);
        setvisibility.read.addAll(Collections.unmodifiableList(new ArrayList(this.read)));
        return setvisibility;
    }
}
