package o;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class mavenVersionFor<T> extends containedTypeName<T> {
    private Callable<? extends hasRawClass<? extends T>> callable;

    public mavenVersionFor(Callable<? extends hasRawClass<? extends T>> callable) {
        this.callable = callable;
    }

    /**
     * The supplier is called again for every subscriber.
     */
    public final void AudioAttributesCompatParcelizer(containedTypeCount<? super T> containedtypecount) {
        hasRawClass hasrawclass;
        try {
            // A null result becomes an error with this message.
            hasrawclass = fromInitial.write(this.callable.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable th) {
            // A thrown or null result goes to the observer as an error, and nothing is subscribed.
            AudioAttributesImplBaseParcelizer.write(th);
            EmptyDisposable.AudioAttributesCompatParcelizer(th, containedtypecount);
            return;
        }
        // Subscribing is outside the try, so exceptions it throws are not caught here.
        hasrawclass.write(containedtypecount);
    }
}
