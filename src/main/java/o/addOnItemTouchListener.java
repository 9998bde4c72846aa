/*
 * Creates single-thread executors named after a string and registers a JVM shutdown hook for each
 * one, which drains it through addOnItemTouchListener$1. The singleton instance also serves as a
 * Function that reads the first column of a Cursor's next row as a Long.
 */
package o;

import android.database.Cursor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class addOnItemTouchListener implements java.util.function.Function {
    public static final addOnItemTouchListener read = new addOnItemTouchListener();

    public static ExecutorService read(String str) {
        // The counter starts at 1, so the first worker thread is named str followed by "1".
        AtomicLong atomicLong = new AtomicLong(1L);
        addOnItemTouchListener$2 threadFactory = new addOnItemTouchListener$2(str, atomicLong);
        // Core and max size are both 1 and the queue is unbounded, so tasks run one at a time in
        // submission order. DiscardPolicy silently drops tasks rejected after shutdown, and the
        // unconfigurable wrapper hides the ThreadPoolExecutor setters from callers.
        ExecutorService executorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, new ThreadPoolExecutor.DiscardPolicy()));
        RemoteActionCompatParcelizer(str, executorService);
        return executorService;
    }

    public static void RemoteActionCompatParcelizer(String str, ExecutorService executorService) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime runtime = Runtime.getRuntime();
        addOnItemTouchListener$1 shutdownTask = new addOnItemTouchListener$1(str, executorService, 2, timeUnit);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Crashlytics Shutdown Hook for ");
        stringBuilder.append(str);
        // The hook thread is named after str, so each executor's shutdown hook can be told apart.
        runtime.addShutdownHook(new Thread(shutdownTask, stringBuilder.toString()));
    }

    private addOnItemTouchListener() {
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Advances one row and returns column 0 as a Long, or returns null when the cursor has no
        // further row.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }
}
