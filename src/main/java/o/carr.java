package o;

public final class carr<T> extends JacksonFeature<T, T> {
    private ByteArrayBuilder<? super T> predicate;

    public carr(Name3<T> source, ByteArrayBuilder<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    public final void subscribeActual(_assertNotNull<? super T> subscriber) {
        // A completeAndCoalesce downstream gets the conditional variant, which forwards the
        // downstream's own accept or reject result.
        if (subscriber instanceof completeAndCoalesce) {
            this.read.subscribe(new carr.ConditionalSubscriber((completeAndCoalesce)subscriber, this.predicate));
        } else {
            this.read.subscribe(new carr.FilterSubscriber(subscriber, this.predicate));
        }

    }

    static final class FilterSubscriber<T> extends bindingsForBeanType<T, T> implements completeAndCoalesce<T> {
        private ByteArrayBuilder<? super T> predicate;

        FilterSubscriber(_assertNotNull<? super T> downstream, ByteArrayBuilder<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        public final void onNext(T item) {
            // A rejected item is followed by a request for one more, so dropping it does not use
            // up demand.
            if (!this.RemoteActionCompatParcelizer(item)) {
                this.write.IconCompatParcelizer(1L);
            }

        }

        public final boolean RemoteActionCompatParcelizer(T item) {
            if (this.read) {
                return false;
            } else if (this.AudioAttributesCompatParcelizer != 0) {
                this.RemoteActionCompatParcelizer.onNext(null);
                return true;
            } else {
                boolean passed;
                try {
                    passed = this.predicate.test(item);
                } catch (Throwable e) {
                    this.IconCompatParcelizer(e);
                    return true;
                }

                if (passed) {
                    this.RemoteActionCompatParcelizer.onNext(item);
                }

                // True only when the item was actually passed downstream.
                return passed;
            }
        }

        public final int read(int mode) {
            return this.AudioAttributesCompatParcelizer(mode);
        }

        public final T write() throws Exception {
            getCurrentSegment<T> queue = this.IconCompatParcelizer;
            ByteArrayBuilder<? super T> filter = this.predicate;

            while(true) {
                T item = queue.write();
                if (item == null) {
                    // Null means the queue is currently empty.
                    return null;
                }

                if (filter.test(item)) {
                    return item;
                }

                // Only in mode 2 does each item dropped while polling get a one-item request.
                if (this.AudioAttributesCompatParcelizer == 2) {
                    queue.IconCompatParcelizer(1L);
                }
            }
        }
    }

    static final class ConditionalSubscriber<T> extends findAnySetter<T, T> {
        private ByteArrayBuilder<? super T> predicate;

        ConditionalSubscriber(completeAndCoalesce<? super T> downstream, ByteArrayBuilder<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        public final void onNext(T item) {
            if (!this.RemoteActionCompatParcelizer(item)) {
                this.write.IconCompatParcelizer(1L);
            }

        }

        public final boolean RemoteActionCompatParcelizer(T item) {
            if (this.AudioAttributesCompatParcelizer) {
                return false;
            } else if (this.RemoteActionCompatParcelizer != 0) {
                // In a non-zero mode the null is passed on and filtering is left to write().
                return this.read.RemoteActionCompatParcelizer(null);
            } else {
                boolean passed;
                try {
                    passed = this.predicate.test(item);
                } catch (Throwable e) {
                    this.write(e);
                    return true;
                }

                // The downstream may still reject a passed item. Its answer decides whether onNext
                // requests a replacement.
                return passed && this.read.RemoteActionCompatParcelizer(item);
            }
        }

        public final int read(int mode) {
            return this.AudioAttributesCompatParcelizer(mode);
        }

        public final T write() throws Exception {
            getCurrentSegment<T> queue = this.IconCompatParcelizer;
            ByteArrayBuilder<? super T> filter = this.predicate;

            while(true) {
                T item = queue.write();
                if (item == null) {
                    return null;
                }

                if (filter.test(item)) {
                    return item;
                }

                if (this.RemoteActionCompatParcelizer == 2) {
                    queue.IconCompatParcelizer(1L);
                }
            }
        }
    }
}
