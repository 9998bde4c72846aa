// Stand-in for the reactive library's materialize operator (ObservableMaterialize) over the project's own
// source and observer types (o.isCollectionLikeType / o.isContainerType), as o/findAndAddVirtualProperties.java
// calls it: each item, the error and the completion reach the observer as the served library's Notification
// items, then the observer completes.
package o;

import io.reactivex.Notification;

public final class findRootName<T> implements isCollectionLikeType<Notification<T>> {
    private final isCollectionLikeType<T> source;

    public findRootName(isCollectionLikeType<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(isContainerType<? super Notification<T>> observer) {
        source.subscribe(new MaterializeObserver<T>(observer));
    }

    static final class MaterializeObserver<T> implements isContainerType<T> {
        private final isContainerType<? super Notification<T>> downstream;

        MaterializeObserver(isContainerType<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(getType disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(Notification.createOnNext(value));
        }

        @Override
        public void onError(Throwable error) {
            downstream.onNext(Notification.<T>createOnError(error));
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onNext(Notification.<T>createOnComplete());
            downstream.onComplete();
        }
    }
}
