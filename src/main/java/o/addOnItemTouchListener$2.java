/*
 * Thread factory that builds threads with the platform default factory. It wraps each task in
 * addOnItemTouchListener$2$1 and names each thread with the given prefix plus a shared counter.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class addOnItemTouchListener$2 implements ThreadFactory {
    private String appName;
    private AtomicLong counter;

    public addOnItemTouchListener$2(String str, AtomicLong atomicLong) {
        this.appName = str;
        this.counter = atomicLong;
    }

    public final Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(new addOnItemTouchListener$2$1(runnable));
        // getAndIncrement gives each thread a distinct suffix. With a counter starting at 1 and
        // prefix "p", threads are named p1, p2 and so on.
        newThread.setName(this.appName + this.counter.getAndIncrement());
        return newThread;
    }
}
