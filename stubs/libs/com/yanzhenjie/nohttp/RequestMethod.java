/*
 * Small working replacement of NoHttp's RequestMethod: the HTTP methods a request can use.
 */
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE;

    /** Whether this method sends its parameters in a body rather than in the URL. */
    public boolean allowRequestBody() {
        return this == POST || this == PUT || this == PATCH || this == DELETE;
    }
}
