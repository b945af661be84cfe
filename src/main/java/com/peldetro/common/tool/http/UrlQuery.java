/*
 * Accumulates key=value pairs across any number of addParams calls into one query string.
 */
package com.peldetro.common.tool.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A URL query: addParams appends the entries, toString gives them UTF-8 URL-encoded.
 */
public class UrlQuery {
    private final StringBuilder mQuery = new StringBuilder();

    public UrlQuery addParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // An ampersand goes before every pair except the first, even across separate calls;
            // for example {a=1} and then {b=x y} give a=1&b=x+y.
            if (mQuery.length() > 0) {
                mQuery.append('&');
            }
            mQuery.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        return this;
    }

    @Override
    public String toString() {
        return mQuery.toString();
    }
}
