/*
 * Creates asynchronous Handlers and posts delayed runnables tagged with a token object, picking
 * the implementation by SDK level. On API 28 and later the public calls in the nested class are
 * used. Below that, the token is set on a Message by hand, and an async Handler is built through
 * the hidden three-argument constructor on API 17 to 27. If reflection fails, or on older
 * versions, a plain Handler is returned instead.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class setViewCompositionStrategy {
    public static boolean read(Handler handler, Runnable runnable, Object obj, long delayMillis) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatParcelizer.IconCompatParcelizer(handler, runnable, obj, delayMillis);
        }
        // The runnable becomes the message callback and obj the token, so
        // removeCallbacksAndMessages(obj) can cancel it as on API 28.
        Message obtain = Message.obtain(handler, runnable);
        obtain.obj = obj;
        return handler.sendMessageDelayed(obtain, delayMillis);
    }

    public static Handler IconCompatParcelizer(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatParcelizer.read(looper);
        }
        Constructor<Handler> constructor = null;
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                // A missing constructor leaves it null, which leads to the plain Handler fallback.
                constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
            } catch (NoSuchMethodException unused) {
            }
        }
        if (constructor != null) {
            try {
                // Arguments are the looper, no callback, and true for the async flag.
                return (Handler) constructor.newInstance(new Object[]{looper, null, true});
            } catch (IllegalAccessException | InstantiationException unused2) {
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so callers see the real failure; a
                // checked cause is wrapped in a RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                } else if (cause instanceof Error) {
                    throw ((Error) cause);
                } else {
                    throw new RuntimeException(cause);
                }
            }
        }
        // Fallback Handler whose messages are not marked asynchronous.
        return new Handler(looper);
    }

    /**
     * Keeps the API 28 calls in a separate class that is only reached behind the SDK check.
     */
    static class IconCompatParcelizer {
        public static Handler read(Looper looper) {
            return Handler.createAsync(looper);
        }

        public static boolean IconCompatParcelizer(Handler handler, Runnable runnable, Object obj, long delayMillis) {
            return handler.postDelayed(runnable, obj, delayMillis);
        }
    }
}
