package o;

public abstract class MediaMetadataCompat<I> {
    public abstract void read();

    public abstract void write(I i, androidx.core.app.ActivityOptionsCompat sink);
}
