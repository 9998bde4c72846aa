// Stand-in for the PDF SDK's page pattern as the o/ copies name it, written from the copies' uses
// (o/NewPage.java): MediaBrowserCompat$ItemReceiver is the pattern's data (a data provider the SDK
// makes a data descriptor of), RemoteActionCompatParcelizer the blank pattern, which carries none.
package o;

public final class getOffscreenPageLimit {
    public static final getOffscreenPageLimit RemoteActionCompatParcelizer = new getOffscreenPageLimit(null);

    public final Object MediaBrowserCompat$ItemReceiver;

    public getOffscreenPageLimit(Object data) {
        this.MediaBrowserCompat$ItemReceiver = data;
    }
}
