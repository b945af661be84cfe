/*
 * Sends one form-encoded POST over HttpURLConnection and reads the whole response body as UTF-8
 * text. Any failure is logged and becomes an empty string, so callers never see an exception.
 */
package com.peldetro.common.tool.http;

import com.peldetro.common.tool.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClientHelper {

    /**
     * POSTs the form body; returns the response body, "" on failure.
     */
    public static String httpPost(String url, String body, String userAgent) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            // Both waits are capped at 15 seconds, so a stalled server ends in the catch branch
            // and yields "".
            con.setConnectTimeout(15000);
            con.setReadTimeout(15000);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (userAgent != null) {
                con.setRequestProperty("User-Agent", userAgent);
            }
            // The body is written and its stream closed before the response is read;
            // getInputStream throws for an HTTP error status, which also ends in "".
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            try (InputStream in = con.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    result.write(buffer, 0, n);
                }
            }
            return result.toString("UTF-8");
        } catch (Exception e) {
            LogHelper.e("httpPost " + url, e);
            return "";
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
