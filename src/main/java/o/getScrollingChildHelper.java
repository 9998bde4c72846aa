/*
 * A getFullClassName that forwards to a delegate arriving later through a Firebase Deferred. When
 * the provider becomes available, its instance is stored in the atomic write field; until then the
 * query methods return false or a provider of null files. The two void methods don't read write
 * but queue a handler with registry.whenAvailable, so those calls are kept until the provider
 * exists, or run at once if it already does.
 */
package o;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.prirero.android.helpers.FeedHelper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class getScrollingChildHelper implements getFullClassName {

    /**
     * Refers to the current delegate.
     */
    public final AtomicReference<getFullClassName> write = new AtomicReference<>(null);

    /**
     * One shared instance; each of its six methods returns null.
     */
    private static final handleMissingPreInfoForChangeError NULL_FILE = new NullFileProvider();

    private final Deferred<getFullClassName>
            registry;

    public getScrollingChildHelper(
            Deferred<getFullClassName>
                    registry) {
        this.registry = registry;
        // Until this handler runs, write stays null and the forwarding methods use their
        // fallbacks.
        registry.whenAvailable(provider -> write.set(provider.get()));
    }

    @Override
    public final boolean AudioAttributesCompatParcelizer() {
        // Read once into a local so the null check and the call see the same delegate.
        final getFullClassName delegate = this.write.get();
        if (delegate != null) {
            return delegate.AudioAttributesCompatParcelizer();
        }
        return false;
    }

    @Override
    public final boolean read(final String name) {
        final getFullClassName delegate = this.write.get();
        if (delegate != null) {
            return delegate.read(name);
        }
        return false;
    }

    @Override
    public final void RemoteActionCompatParcelizer(final String first, final String second, final long value,
            final fillRemainingScrollValues callback) {
        Logger.getLogger();
        // Queued on the Deferred rather than sent through write, so it isn't dropped when the
        // delegate hasn't arrived yet.
        registry.whenAvailable(new FilteringParserDelegate(first, second, value, callback));
    }

    @Override
    public final void AudioAttributesCompatParcelizer(final String name) {
        registry.whenAvailable(new FeedHelper(name));
    }

    @Override
    public final handleMissingPreInfoForChangeError IconCompatParcelizer(final String name) {
        final getFullClassName delegate = this.write.get();
        if (delegate == null) {
            // Callers get a non-null provider even before the delegate arrives.
            return NULL_FILE;
        }
        return delegate.IconCompatParcelizer(name);
    }

    private static final class NullFileProvider implements handleMissingPreInfoForChangeError {
        @Override
        public final File AudioAttributesCompatParcelizer() {
            return null;
        }
        @Override
        public final File AudioAttributesImplApi26Parcelizer() {
            return null;
        }
        @Override
        public final File IconCompatParcelizer() {
            return null;
        }
        @Override
        public final File RemoteActionCompatParcelizer() {
            return null;
        }
        @Override
        public final File read() {
            return null;
        }
        @Override
        public final File write() {
            return null;
        }
    }

    /**
     * Calls the provider's instance directly, with the same arguments as the queued case.
     */
    public static void RemoteActionCompatParcelizer(final String first, final String second, final long value,
            final fillRemainingScrollValues callback, final Provider provider) {
        ((getFullClassName) provider.get()).RemoteActionCompatParcelizer(first, second,
                value, callback);
    }

    public static void IconCompatParcelizer(final String name, final Provider provider) {
        ((getFullClassName) provider.get()).AudioAttributesCompatParcelizer(name);
    }
}
