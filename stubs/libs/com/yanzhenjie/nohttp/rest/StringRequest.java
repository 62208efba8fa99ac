/*
 * Small working replacement of NoHttp's StringRequest: a request whose result is the answer's text.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public String parseResponse(String contentType, byte[] body) throws Exception {
        return parseResponseString(contentType, body);
    }

    /** The body as text, in the charset the Content-Type names, UTF-8 when it names none. */
    public static String parseResponseString(String contentType, byte[] body) {
        if (body == null || body.length == 0) {
            return "";
        }
        Charset charset = Charset.forName("UTF-8");
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        if (type != null && type.charset() != null) {
            charset = type.charset();
        }
        return new String(body, charset);
    }
}
