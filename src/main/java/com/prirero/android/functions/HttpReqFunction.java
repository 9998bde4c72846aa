/*
 * Sends a PUT or POST request described by the parameters "url", "headers", "method" and "body" on
 * the background task that inArray provides. A PUT body starting with '@' uploads the named file;
 * other bodies are sent as bytes. Any other method, or a status outside 200–399, raises an
 * exception that reaches onError, which only logs it.
 */
package com.prirero.android.functions;

import androidx.fragment.app.Fragment;


import java.io.File;
import java.io.IOException;
import java.util.Map;

import o.JsonToken;
import o._finishKeywordToken;
import o.inArray;
import o.nextLongValue;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class HttpReqFunction extends PrireRoFunction {
    protected static final String TAG;
    static {
        TAG = HttpReqFunction.class.getSimpleName();
    }

    @Override
    public void execute(Fragment caller) {
        Map<String, Object> params = getParameters();

        params.get("on");
        final String requestBody = (String) params.get("body");
        // An unchecked cast: headers must be a string-to-string map, or be absent.
        final Map<String, String> headers = (Map<String, String>) params.get("headers");

        final String url = (String) params.get("url");

        final String method = (String) params.get("method");

        // The work runs in doInBackground, and execute() starts it. Nothing is returned to the
        // caller.
        new inArray() {

            @Override
            public void doInBackground() throws Exception {
                // Every branch either sets statusCode from a response or throws, so 0 never
                // reaches the status check.
                int statusCode = 0;

                // The method is matched case-insensitively, so "put" works. A null method falls
                // through to the unimplemented branch.
                if ("PUT".equalsIgnoreCase(method)) {
                    if (requestBody != null && requestBody.startsWith("@")) {
                        // a body starting with '@' names a file to upload
                        File attachment = new File(requestBody.substring(1));
                        nextLongValue loader = new nextLongValue(url, headers);
                        // File uploads always use the media type "database/couchdb" instead of the
                        // one nextLongValue derives from the headers.
                        RequestBody body = RequestBody.create(MediaType.parse("database/couchdb"), attachment);
                        Request request = new Request.Builder().url(loader.getUrl()).put(body)
                                .headers(loader.getHeaders()).build();
                        // execute() is a blocking call, acceptable here because it runs in the
                        // background method. The response is closed once its code is read.
                        Response response = JsonToken.MediaBrowserCompat$SearchResultReceiver().newCall(request).execute();
                        statusCode = response.code();
                        response.close();
                    } else {
                        // PUT text bodies use the platform default charset, whereas POST bodies
                        // below are encoded as UTF-8. A null body sends zero bytes.
                        byte[] bytes = requestBody != null ? requestBody.getBytes() : new byte[0];
                        nextLongValue loader = new nextLongValue(url, headers);
                        RequestBody body = RequestBody.create(loader.getMediaType(), bytes);
                        Request request = new Request.Builder().url(loader.getUrl()).put(body)
                                .headers(loader.getHeaders()).build();
                        Response response = JsonToken.MediaBrowserCompat$SearchResultReceiver().newCall(request).execute();
                        statusCode = response.code();
                        response.close();
                    }
                } else if ("POST".equalsIgnoreCase(method)) {
                    if (requestBody != null) {
                        byte[] bytes = requestBody.getBytes("UTF-8");
                        statusCode = new nextLongValue(url, headers).postBytes(bytes).code();
                    } else {
                        statusCode = new nextLongValue(url, headers).postBytes(new byte[0]).code();
                    }
                } else {
                    String message = "Unimplemented httpreq op: " + params.get("method");
                    _finishKeywordToken.write(TAG, message);
                    // Logged first and then thrown, so onError also sees the unsupported method.
                    throw new IllegalArgumentException(message);
                }
                // Redirect codes such as 302 count as success; 404 or 500 throws "Request failed
                // with code 404" and so on.
                if (statusCode < 200 || statusCode >= 400) {
                    throw new IOException("Request failed with code " + statusCode);
                }
            }

            @Override
            public void onError(Throwable t){
                // Errors are logged under TAG and not passed on anywhere else.
                _finishKeywordToken.RemoteActionCompatParcelizer(TAG, "Failed with error", t);
            }
        }.execute();

    }
}
