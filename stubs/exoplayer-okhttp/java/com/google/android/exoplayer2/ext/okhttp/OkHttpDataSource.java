// A stand-in for the media player's OkHttp extension, not the extension. Its Factory hands each data
// source on to the player's own DefaultHttpDataSource (HttpURLConnection); the OkHttp client given
// to it is not used. Like OkHttp, it follows redirects between http and https.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import java.util.Map;
import okhttp3.Call;

public final class OkHttpDataSource {
    private OkHttpDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        private final DefaultHttpDataSource.Factory http =
                new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);

        public Factory(Call.Factory callFactory) {
        }

        public Factory setUserAgent(String userAgent) {
            http.setUserAgent(userAgent);
            return this;
        }

        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            http.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        @Override
        public DataSource createDataSource() {
            return http.createDataSource();
        }
    }
}
