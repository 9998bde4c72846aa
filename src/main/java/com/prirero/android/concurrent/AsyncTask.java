/*
 * Runs one background computation on an Executor and delivers its progress, result, error or
 * cancellation back on the main thread. A FutureTask wraps a Worker that calls doInBackground, and
 * both the Worker and the future's done() hook post messages to one shared TaskHandler. That
 * handler dispatches them to onProgressUpdate, finish (which picks onSuccess or onCancelled) or
 * onError. The mTaskInvoked flag keeps a result from being posted twice, and mStatus moves from
 * PENDING to RUNNING to FINISHED so that a started task cannot be started again.
 */
package com.prirero.android.concurrent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import o._finishKeywordToken;
import o.typeDesc;

/**
 * A replacement for {@link android.os.AsyncTask}.
 */
public abstract class AsyncTask<Params, Progress, Result> {
  private static final String LOG_TAG = AsyncTask.class.getSimpleName();

  /**
   * Message codes carried in msg.what and matched in TaskHandler.handleMessage.
   */
  private static final int MESSAGE_POST_RESULT = 1;
  private static final int MESSAGE_POST_PROGRESS = 2;
  private static final int MESSAGE_EXECUTION_FAILED = 3;
  /**
   * Created lazily by getHandler and shared by every task instance.
   */
  private static TaskHandler sHandler;
  /**
   * Volatile because executeOnExecutor writes it on the caller's thread, finish writes it on the
   * main thread, and getStatus may read it from either.
   */
  private volatile Status mStatus = Status.PENDING;
  /**
   * Set by cancel before the future is cancelled, so finish and publishProgress see the
   * cancellation.
   */
  private final AtomicBoolean mCancelled = new AtomicBoolean();
  /**
   * True once the Worker has started; done() reads it so that a result is posted only when the
   * Worker never ran.
   */
  private final AtomicBoolean mTaskInvoked = new AtomicBoolean();

  private final Worker<Params, Result> mWorker;
  private final FutureTask<Result> mFuture;

  public AsyncTask() {
    mWorker = new Worker<Params, Result>() {
      @Override
      public Result call() throws Exception {
        // Set before doInBackground so that done() will not post a second result after this one.
        mTaskInvoked.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // The result is posted from the worker thread itself; if doInBackground throws, nothing is
        // posted here and the exception reaches done() as an ExecutionException.
        Result result = postResult(doInBackground(params));
        return result;
      }
    };

    mFuture = new FutureTask<Result>(mWorker) {
      @Override
      protected void done() {
        // get() returns at once because done() runs after completion. If the task was cancelled
        // before it started, get() throws CancellationException while mTaskInvoked is false, so
        // null is posted and finish calls onCancelled(null); if it was cancelled while running,
        // the flag is true and nothing more is posted.
        try {
          postResultIfNotInvoked(get());
        } catch (InterruptedException e) {
          postThrowable(e);
        } catch (ExecutionException e) {
          // onError receives the ExecutionException wrapper, not the exception doInBackground
          // threw.
          postThrowable(e);
        } catch (CancellationException e) {
          postResultIfNotInvoked(null);
        } catch (final Throwable t) {
          postThrowable(t);
        }
      }
    };
  }

  private static Handler getHandler() {
    // The class lock makes two tasks starting at the same moment share a single handler.
    synchronized (AsyncTask.class) {
      if (sHandler == null) {
        sHandler = new TaskHandler();
      }
      return sHandler;
    }
  }

  private void postResultIfNotInvoked(Result result) {
    final boolean wasTaskInvoked = mTaskInvoked.get();
    if (!wasTaskInvoked) {
      postResult(result);
    }
  }

  private Throwable postThrowable(Throwable throwable) {
    getHandler().obtainMessage(MESSAGE_EXECUTION_FAILED,
            new AsyncTaskResult<Throwable>(this, throwable)).sendToTarget();
    return throwable;
  }

  /**
   * The result becomes a one-element data array, which the handler reads as data[0].
   */
  private Result postResult(Result result) {
    @SuppressWarnings("unchecked")
    Message message = getHandler().obtainMessage(MESSAGE_POST_RESULT,
            new AsyncTaskResult<Result>(this, result));
    message.sendToTarget();
    return result;
  }

  public final Status getStatus() {
    return mStatus;
  }

  public void onError(Throwable t) {
    _finishKeywordToken.IconCompatParcelizer(LOG_TAG, "An error has been thrown by the background operation", t);
  }

  protected abstract Result doInBackground(Params... params) throws Exception;

  protected void onCancelled(Result result) {
    onCancelled();
  }

  protected void onCancelled() {

  }

  protected void onPreExecute() {

  }

  protected void onProgressUpdate(Progress... values) {

  }

  protected void onSuccess(Result result) {

  }

  public final boolean isCancelled() {
    return mCancelled.get();
  }

  /**
   * The flag is set first; the return value is FutureTask's, false when the future had already
   * completed or been cancelled.
   */
  public final boolean cancel(boolean mayInterruptIfRunning) {
    mCancelled.set(true);
    return mFuture.cancel(mayInterruptIfRunning);
  }

  public final Result get() throws InterruptedException, ExecutionException {
    return mFuture.get();
  }

  public final Result get(long timeout, TimeUnit unit)
          throws InterruptedException, ExecutionException, TimeoutException {
    return mFuture.get(timeout, unit);
  }

  /**
   * execute and executeSerial differ only in the Executor they obtain before delegating to
   * executeOnExecutor.
   */
  public final AsyncTask<Params, Progress, Result> execute(Params... params) {
    Executor executor = typeDesc.IconCompatParcelizer();
    return executeOnExecutor(executor, params);
  }
  public final AsyncTask<Params, Progress, Result> executeSerial(Params... params) {
    Executor executor = typeDesc.write();
    return executeOnExecutor(executor, params);
  }

  public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor,
                                                                     Params... params) {
    if (mStatus != Status.PENDING) {
      switch (mStatus) {
        case RUNNING:
          throw new IllegalStateException("Cannot execute task:"
                  + " the task is already running.");
        case FINISHED:
          throw new IllegalStateException("Cannot execute task:"
                  + " the task has already been executed "
                  + "(a task can be executed only once)");
      }
    }

    // RUNNING is set before onPreExecute, so a second execute call made from inside onPreExecute
    // throws.
    mStatus = Status.RUNNING;

    onPreExecute();

    // The params must be in place before the future is submitted, since the Worker reads them on
    // its own thread.
    mWorker.params = params;
    try {
      executor.execute(mFuture);
    } catch (RejectedExecutionException e) {
      _finishKeywordToken.write(LOG_TAG, "Unable to execute AsyncTask", e);
      // Back to PENDING so the task can be executed again; the rejection is reported to onError
      // through the handler.
      mStatus = Status.PENDING;
      postThrowable(e);
    }

    return this;
  }

  protected final void publishProgress(Progress... values) {
    if (!isCancelled()) {
      getHandler().obtainMessage(MESSAGE_POST_PROGRESS,
              new AsyncTaskResult<Progress>(this, values)).sendToTarget();
    }
  }

  /**
   * Runs on the main thread; a cancel that arrives after doInBackground returned still routes the
   * result to onCancelled.
   */
  private void finish(Result result) {
    if (isCancelled()) {
      onCancelled(result);
    } else {
      onSuccess(result);
    }
    mStatus = Status.FINISHED;
  }

  /**
   * Bound to the main looper, so every callback runs on the main thread whichever thread sent the
   * message.
   */
  static class TaskHandler extends Handler {
    public TaskHandler() {
      super(Looper.getMainLooper());
    }

    @Override
    @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
    public void handleMessage(Message msg) {
      AsyncTaskResult result = (AsyncTaskResult) msg.obj;
      switch (msg.what) {
        case MESSAGE_POST_RESULT:
          // There is only one result
          result.task.finish(result.data[0]);
          break;
        case MESSAGE_POST_PROGRESS:
          result.task.onProgressUpdate(result.data);
          break;
        case MESSAGE_EXECUTION_FAILED:
          result.task.onError((Throwable) result.data[0]);
          break;
      }
    }
  }

  public enum Status {
    PENDING, RUNNING, FINISHED,
  }

  @SuppressWarnings({"StaticNonFinalField"})
  static final class AsyncTaskResult<Data> {
    final AsyncTask task;
    final Data[] data;

    AsyncTaskResult(AsyncTask task, Data... data) {
      this.task = task;
      this.data = data;
    }
  }

  static abstract class Worker<Params, Result> implements Callable<Result> {
    Params[] params;
  }
}
