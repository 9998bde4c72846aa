/*
 * Turns a source into a blocking Iterable. Each iterator subscribes on its first hasNext, wrapping
 * the source in findRootName, and receives Notification objects in a one-slot queue. Before each
 * blocking take the iterator sets the subscriber's wip flag to 1. The subscriber queues only the
 * first item that arrives after that and drops later items until the next take, so items produced
 * while no consumer is waiting are lost. Completion and error notifications are always queued:
 * completion ends iteration, and an error is stored and rethrown on every later call.
 */
package o;

import io.reactivex.Notification;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class findAndAddVirtualProperties<T> implements Iterable<T> {
  private isCollectionLikeType<T> source;

  public findAndAddVirtualProperties(isCollectionLikeType<T> source) {
    this.source = source;
  }

  public final Iterator<T> iterator() {
    // A fresh subscriber per iterator, so each iterator subscribes to the source on its own.
    findAndAddVirtualProperties.BlockingSubscriber<T> subscriber = new findAndAddVirtualProperties.BlockingSubscriber<>();
    return new findAndAddVirtualProperties.BlockingIterator<>(this.source, subscriber);
  }

  static final class BlockingIterator<T> implements Iterator<T> {
    private findAndAddVirtualProperties.BlockingSubscriber<T> subscriber;
    private Throwable error;
    private isCollectionLikeType<T> source;
    private boolean active;
    private boolean consumed;
    private T current;
    private boolean started;

    BlockingIterator(isCollectionLikeType<T> source, findAndAddVirtualProperties.BlockingSubscriber<T> subscriber) {
      this.active = true;
      // Starting as consumed makes the first hasNext fetch instead of returning an item that was
      // never read.
      this.consumed = true;
      this.source = source;
      this.subscriber = subscriber;
    }

    public final boolean hasNext() {
      Throwable error = this.error;
      // A stored error, from the source or an interrupt, is rethrown on every later call.
      if (error != null) {
        throw ExceptionHelper.wrapOrThrow(error);
      } else if (!this.active) {
        return false;
      } else {
        // an item that has not been handed out by next() is still pending
        return this.consumed ? this.fetchNext() : true;
      }
    }

    private boolean fetchNext() {
      // The subscription happens on the first fetch, not when the iterator is created.
      if (!this.started) {
        this.started = true;
        this.subscriber.wip.set(1);
        (new findRootName<>(this.source)).subscribe(this.subscriber);
      }

      Notification<T> notification;
      try {
        findAndAddVirtualProperties.BlockingSubscriber<T> subscriber = this.subscriber;
        // Tells the subscriber one consumer is waiting, so the next item is queued instead of
        // dropped.
        subscriber.wip.set(1);
        boolean blockingCheck = ParcelableVolumeInfo.write;
        notification = subscriber.queue.take();
      } catch (InterruptedException e) {
        // Interruption ends the subscription and is stored so later calls fail the same way.
        this.subscriber.dispose();
        this.error = e;
        throw ExceptionHelper.wrapOrThrow(e);
      }

      // Error notifications become an error marker and completions give null, so only a real item
      // passes the isItem test.
      Object value = notification.isOnError() ? NotificationLite.error(notification.getError()) : notification.getValue();
      boolean isItem = value != null && !NotificationLite.isError(value);

      if (isItem) {
        this.consumed = false;
        this.current = notification.getValue();
        return true;
      } else {
        // Both completion and error end the iteration, so later hasNext calls return false or
        // rethrow without blocking.
        this.active = false;
        if (notification.isOnComplete()) {
          // completion
          return false;
        } else {
          Throwable error = null;
          value = NotificationLite.error(notification.getError());
          if (NotificationLite.isError(value)) {
            error = NotificationLite.getError(value);
          }

          this.error = error;
          throw ExceptionHelper.wrapOrThrow(error);
        }
      }
    }

    public final T next() {
      Throwable error = this.error;
      if (error != null) {
        throw ExceptionHelper.wrapOrThrow(error);
      } else if (this.hasNext()) {
        // Marks the item as handed out, so the next hasNext blocks for a new one; next without a
        // prior hasNext fetches one itself.
        this.consumed = true;
        return this.current;
      } else {
        throw new NoSuchElementException("No more elements");
      }
    }

    public final void remove() {
      throw new UnsupportedOperationException("Read only iterator");
    }
  }

  static final class BlockingSubscriber<T> extends instantiateBean {
    final BlockingQueue<Notification<T>> queue = new ArrayBlockingQueue<>(1);
    final AtomicInteger wip = new AtomicInteger();

    public final void onNext(Object item) {
      Notification<T> notification = (Notification<T>) item;
      // getAndSet clears the flag, so only one notification per take is queued: if two items
      // arrive, the first sees 1 and is queued, the second sees 0 and is dropped.
      if (this.wip.getAndSet(0) != 1) {
        Object value = notification.isOnError() ? NotificationLite.error(notification.getError()) : notification.getValue();
        // plain items are dropped while no consumer is waiting
        if (value != null && !NotificationLite.isError(value)) {
          return;
        }
      }

      // The queue holds one entry; when it is full the old entry is removed and the offer retried,
      // except that a queued terminal notification replaces the new one so completion or error is
      // never lost.
      while(!this.queue.offer(notification)) {
        Notification<T> queued = this.queue.poll();
        if (queued != null) {
          Object value = queued.isOnError() ? NotificationLite.error(queued.getError()) : queued.getValue();
          boolean isItem = value != null && !NotificationLite.isError(value);
          // a queued terminal notification takes precedence over the new one
          if (!isItem) {
            notification = queued;
          }
        }
      }

    }

    public final void onError(Throwable e) {
      // Errors meant for the iterator arrive as error notifications in onNext; this call does not
      // touch the queue.
      ParcelableVolumeInfo.IconCompatParcelizer(e);
    }

    /**
     * Completion reaches the iterator only as a completion notification through onNext.
     */
    public final void onComplete() {
    }
  }
}
