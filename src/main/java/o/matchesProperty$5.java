/*
 * OkHttp callback that turns a request's outcome into onSuccess or onFailure on a
 * matchElement.write listener. Each call is posted through the object returned by
 * matchesProperty.access$4900 instead of running on the thread OkHttp calls back on.
 */
package o;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class matchesProperty$5 implements Callback {
    private final matchesProperty property;
    private final matchElement.write listener;

    matchesProperty$5(final matchesProperty property, final matchElement.write listener) {
        super();
        this.property = property;
        this.listener = listener;
    }

    /**
     * Connection errors, timeouts and cancellation all arrive here and report failure.
     */
    public void onFailure(final Call call, final IOException e) {
        (matchesProperty.access$4900(this.property)).post((Runnable)new Runnable() {
            public final void run() {
                listener.onFailure();
            }
        });
    }

    public void onResponse(final Call call, final Response response) throws IOException {
        // The body is closed unread because only the status code matters, and closing it releases
        // the connection.
        response.body().close();
        // Only exactly 200 counts as success; a 204 or a 404 reports failure.
        if (response.code() != 200) {
            (matchesProperty.access$4900(this.property)).post((Runnable)new Runnable() {
                public final void run() {
                    listener.onFailure();
                }
            });
            return;
        }
        (matchesProperty.access$4900(this.property)).post((Runnable)new Runnable() {
            public final void run() {
                listener.onSuccess();
            }
        });
    }
}
