/*
 * Small working replacement of NoHttp's URLError: a request failed because the URL is not a valid http(s) URL.
 */
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError(String message) {
        super(message);
    }

    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
