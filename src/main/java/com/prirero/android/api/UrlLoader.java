/*
 * Carries a URL and a header map as plain public fields, set once by the constructor. A nested
 * HttpException gives callers an IOException subtype to throw or catch.
 */
package com.prirero.android.api;

import com.prirero.android.utils.ObjectMapperFactory;

import java.io.IOException;
import java.util.Map;

public class UrlLoader {

    public String url;

    public Map<String, String> headers;

    public UrlLoader(String url, Map<String, String> headers) {

        ObjectMapperFactory.getObjectMapper();

        this.url = url;
        this.headers = headers;
    }


    public static class HttpException extends IOException {

        private static final long serialVersionUID = -8862813792689834325L;


    }


}
