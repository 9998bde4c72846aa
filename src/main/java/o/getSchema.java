/*
 * Subclass of useDefaultPrettyPrinter that reports true from IconCompatParcelizer and picks one of
 * getOutputTarget's shared lists by type.
 */
package o;

import android.content.Context;

import java.util.List;

public final class getSchema extends useDefaultPrettyPrinter {
    public getSchema(Context context) {
        super(context);
    }

    public final boolean IconCompatParcelizer() {
        return true;
    }

    public final List<overrideStdFeatures> RemoteActionCompatParcelizer(int type, int size) {
        // Types 4 and 5 map to their own lists, 6 to 7 to read, 8 to 9 to IconCompatParcelizer, 10
        // up to size minus 1 to MediaBrowserCompat$CustomActionResultReceiver, and anything else
        // to write.
        return type == 4 ? getOutputTarget.RemoteActionCompatParcelizer : type == 5 ? getOutputTarget.AudioAttributesCompatParcelizer : (type < 6 || type >= 8) ? ((type < 8 || type >= 10) ? ((type < 10 || type >= size) ? getOutputTarget.write : getOutputTarget.MediaBrowserCompat$CustomActionResultReceiver) : getOutputTarget.IconCompatParcelizer) : getOutputTarget.read;
    }
}
