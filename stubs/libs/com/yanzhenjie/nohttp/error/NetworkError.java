/*
 * Small working replacement of NoHttp's NetworkError: a request failed because the network could not be reached.
 */
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
