package o;

import android.widget.ImageView;

/**
 * The PDF toolbar's buttons; their clicks go to the menu callbacks.
 */
public final class quoteAsString {
    public final MenuActions.Callbacks AudioAttributesCompatParcelizer;
    public ImageView read, IconCompatParcelizer, write, RemoteActionCompatParcelizer, MediaBrowserCompat$ItemReceiver;

    public quoteAsString(MenuActions.Callbacks callbacks) {
        AudioAttributesCompatParcelizer = callbacks;
    }
}
