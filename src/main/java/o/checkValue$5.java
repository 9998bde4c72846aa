/*
 * okhttp callback that reports a request's outcome: status 200 calls the no-argument read, any
 * other status calls read with a null exception, and a network failure passes the IOException on.
 */
package o;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class checkValue$5 implements Callback {
    private TokenFilterContext.AudioAttributesCompatParcelizer callback;

    public checkValue$5(TokenFilterContext.AudioAttributesCompatParcelizer callback) {
        this.callback = callback;
    }

    public final void onFailure(Call call, IOException e) {
        this.callback.read(e);
    }

    public final void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
            this.callback.read();
        } else {
            this.callback.read((IOException) null);
        }
        // The response is closed after the callback has run, which releases its body and
        // connection.
        response.close();
    }
}
