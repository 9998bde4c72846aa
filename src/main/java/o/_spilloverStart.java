/*
 * Typed image request builder on top of instantiateItem. Each override calls a superclass method
 * and casts the result to _spilloverStart, so a chain of option calls keeps this class's type. The
 * options take Glide's DownsampleStrategy, DecodeFormat and Priority, a Uri, String or Object
 * model, a drawable resource id, a width and height, a size multiplier and a cacheable flag. Three
 * methods delegate to a differently named superclass method, as noted where they appear.
 */
package o;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class _spilloverStart<TranscodeType> extends instantiateItem
        implements Cloneable {

    /**
     * Package-private, so only code in package o constructs it. All four arguments pass unchanged
     * to instantiateItem.
     */
    _spilloverStart(Glide glide, getItem requestManager,
                    Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public final instantiateItem IconCompatParcelizer(
            @NonNull PageFetcher$injectRemoteEvents$1$1 target) {
        // If the superclass returns anything other than a _spilloverStart, this cast throws
        // ClassCastException at once, and every override below relies on the same cast.
        return (_spilloverStart) super.IconCompatParcelizer(target);
    }

    @NonNull
    @Override
    public final instantiateItem RemoteActionCompatParcelizer(
            @NonNull PageFetcher$flow$1$2$1 target) {
        return (_spilloverStart) super.RemoteActionCompatParcelizer(target);
    }

    @NonNull
    @CheckResult
    @Override
    public final PageFetcher$flow$1$2$1 IconCompatParcelizer(
            @NonNull PageFetcher$flow$1$2$1 builder) {
        // Forwards the builder to the superclass's RemoteActionCompatParcelizer, not to an
        // IconCompatParcelizer overload.
        return (_spilloverStart) super.RemoteActionCompatParcelizer(builder);
    }

    @NonNull
    @Override
    public final PageFetcher$flow$1$2$1 write() {
        return (_spilloverStart) super.write();
    }

    @NonNull
    @CheckResult
    @Override
    public final PageFetcher$flow$1$2$1 read() {
        return (_spilloverStart) super.read();
    }

    @Override
    public final instantiateItem AudioAttributesCompatParcelizer() {
        return (_spilloverStart) super.AudioAttributesCompatParcelizer();
    }

    @NonNull
    @CheckResult
    @Override
    public final PageFetcher$flow$1$2$1 RemoteActionCompatParcelizer() {
        // Calls the superclass's no-argument AudioAttributesCompatParcelizer, the same call the
        // no-argument AudioAttributesCompatParcelizer override makes.
        return (_spilloverStart) super.AudioAttributesCompatParcelizer();
    }

    @NonNull
    @CheckResult
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone also goes through the superclass's no-argument AudioAttributesCompatParcelizer
        // rather than through Object.clone.
        return (_spilloverStart) super.AudioAttributesCompatParcelizer();
    }

    @NonNull
    @CheckResult
    @Override
    public final PageFetcher$flow$1$2$1 write(@NonNull Class clazz) {
        return (_spilloverStart) super.write(clazz);
    }

    @Override
    public final PageFetcher$flow$1$2$1 RemoteActionCompatParcelizer(
            @NonNull CoroutineLiveData$1 strategy) {
        return (_spilloverStart) super.RemoteActionCompatParcelizer(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public final PageFetcher$flow$1$2$1 RemoteActionCompatParcelizer(
            @NonNull DownsampleStrategy strategy) {
        // The RemoteActionCompatParcelizer overloads differ only by parameter type, so the static
        // type of the argument picks which superclass option is set.
        return (_spilloverStart) super.RemoteActionCompatParcelizer(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public final instantiateItem RemoteActionCompatParcelizer(
            @NonNull instantiateItem o) {
        return (_spilloverStart) super.RemoteActionCompatParcelizer(o);
    }

    @NonNull
    @Override
    public final PageFetcher$flow$1$2$1 IconCompatParcelizer() {
        return (_spilloverStart) super.IconCompatParcelizer();
    }

    @NonNull
    @Override
    public final PageFetcher$flow$1$2$1 AudioAttributesCompatParcelizer(
            @NonNull DecodeFormat decodeFormat) {
        return (_spilloverStart) super.AudioAttributesCompatParcelizer(decodeFormat);
    }

    @NonNull
    @Override
    public final instantiateItem RemoteActionCompatParcelizer(
            @NonNull PageFetcher$injectRemoteEvents$1$1 priority) {
        return (_spilloverStart) super.RemoteActionCompatParcelizer(priority);
    }

    @Override
    public final instantiateItem read(Uri uri) {
        return (_spilloverStart) super.read(uri);
    }

    @Override
    public final instantiateItem AudioAttributesCompatParcelizer(Object model) {
        return (_spilloverStart) super.AudioAttributesCompatParcelizer(model);
    }

    @Override
    public final instantiateItem write(String model) {
        return (_spilloverStart) super.write(model);
    }

    @NonNull
    @CheckResult
    @Override
    public final PageFetcher$flow$1$2$1 RatingCompat() {
        return (_spilloverStart) super.RatingCompat();
    }

    @NonNull
    @CheckResult
    @Override
    public final PageFetcher$flow$1$2$1 MediaMetadataCompat() {
        return (_spilloverStart) super.MediaMetadataCompat();
    }

    @Override
    public final PageFetcher$flow$1$2$1 MediaSessionCompat$Token() {
        return (_spilloverStart) super.MediaSessionCompat$Token();
    }

    @Override
    public final PageFetcher$flow$1$2$1 ParcelableVolumeInfo() {
        return (_spilloverStart) super.ParcelableVolumeInfo();
    }

    @Override
    public final PageFetcher$flow$1$2$1 RemoteActionCompatParcelizer(
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height) {
        // @IntRange(from = 0) is checked by lint only, so a negative width or height still reaches
        // the superclass.
        return (_spilloverStart) super.RemoteActionCompatParcelizer(width, height);
    }

    @NonNull
    @Override
    public final PageFetcher$flow$1$2$1 write(@DrawableRes int resourceId) {
        // @DrawableRes is likewise a lint check only; the id is passed through unchanged.
        return (_spilloverStart) super.write(resourceId);
    }

    @NonNull
    @Override
    public final PageFetcher$flow$1$2$1 write(@NonNull Priority priority) {
        return (_spilloverStart) super.write(priority);
    }

    @Override
    public final PageFetcher$flow$1$2$1 read(@NonNull setEmptyText key,
                                            @NonNull Object value) {
        // Passes the key and value pair unchanged; both are marked non-null.
        return (_spilloverStart) super.read(key, value);
    }

    @NonNull
    @Override
    public final PageFetcher$flow$1$2$1 AudioAttributesCompatParcelizer(
            @NonNull ensureList transformation) {
        return (_spilloverStart) super.AudioAttributesCompatParcelizer(transformation);
    }

    @NonNull
    @Override
    public final PageFetcher$flow$1$2$1 RemoteActionCompatParcelizer(float sizeMultiplier) {
        return (_spilloverStart) super.RemoteActionCompatParcelizer(sizeMultiplier);
    }

    @Override
    public final PageFetcher$flow$1$2$1 read(boolean isCacheable) {
        return (_spilloverStart) super.read(isCacheable);
    }

    @Override
    public final PageFetcher$flow$1$2$1 AudioAttributesCompatParcelizer(
            @NonNull getSelectedItemId val) {
        return (_spilloverStart) super.AudioAttributesCompatParcelizer(val);
    }

    @Override
    public final PageFetcher$flow$1$2$1 IconCompatParcelizer(final boolean isRequired) {
        return (_spilloverStart) super.IconCompatParcelizer(isRequired);
    }
}
