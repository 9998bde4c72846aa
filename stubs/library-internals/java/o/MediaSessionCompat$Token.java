// Stand-in holder for the nested types the o/ copies name under MediaSessionCompat$Token; written from
// the copies' uses (o/BitmapReferenceCounter.kt takes RemoteActionCompatParcelizer, coil's optional
// logger there, as a constructor argument it never calls).
package o;

public final class MediaSessionCompat$Token {
    private MediaSessionCompat$Token() {
    }

    public interface RemoteActionCompatParcelizer {
    }
}
