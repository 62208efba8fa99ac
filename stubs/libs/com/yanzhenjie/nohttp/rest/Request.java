/*
 * Small working replacement of NoHttp's Request: URL, method, headers, parameters (texts and
 * files) or a JSON body, and a cancel sign. The queue turns it into an OkHttp request; each
 * subclass turns the answer's bytes into its result type.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class Request<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, List<Object>> params = new LinkedHashMap<>();
    private String defineBody;
    private MediaType defineBodyType;
    private Object cancelSign;
    private volatile boolean canceled;
    private volatile okhttp3.Call call;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method == null ? RequestMethod.GET : method;
    }

    RequestMethod getRequestMethod() {
        return method;
    }

    /** Sets a header, replacing a value already set under the same name. */
    public void setHeader(String key, String value) {
        headers.put(key, value);
    }

    /** Adds a text parameter; a key may hold several values. */
    public void add(String key, String value) {
        addValue(key, value);
    }

    public void add(String key, int value) {
        addValue(key, Integer.toString(value));
    }

    /** Adds a file parameter: the request is then sent as a multipart form. */
    public void add(String key, File file) {
        addValue(key, file);
    }

    /** Sets a text parameter, replacing the values already held under the key. */
    public void set(String key, String value) {
        params.remove(key);
        addValue(key, value);
    }

    private void addValue(String key, Object value) {
        List<Object> values = params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value == null ? "" : value);
    }

    /**
     * Sends the given JSON as the body. The parameters then go into the URL's query, as NoHttp does
     * once a body of one's own is set.
     */
    public void setDefineRequestBodyForJson(String json) {
        this.defineBody = json == null ? "" : json;
        this.defineBodyType = JSON;
    }

    public void setCancelSign(Object sign) {
        this.cancelSign = sign;
    }

    public Object getCancelSign() {
        return cancelSign;
    }

    public void cancel() {
        canceled = true;
        okhttp3.Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    void setCall(okhttp3.Call call) {
        this.call = call;
        if (canceled) {
            call.cancel();
        }
    }

    /** Turns the answer's bytes into the result; contentType is the answer's Content-Type or null. */
    public abstract T parseResponse(String contentType, byte[] body) throws Exception;

    /** The URL to call: the parameters are put in its query when they do not go in the body. */
    String buildUrl() {
        boolean paramsInBody = method.allowRequestBody() && defineBody == null;
        if (paramsInBody || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        boolean first = true;
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                if (value instanceof File) {
                    continue;
                }
                if (first) {
                    char last = builder.length() > 0 ? builder.charAt(builder.length() - 1) : ' ';
                    if (builder.indexOf("?") < 0) {
                        builder.append('?');
                    } else if (last != '?' && last != '&') {
                        builder.append('&');
                    }
                    first = false;
                } else {
                    builder.append('&');
                }
                builder.append(encode(entry.getKey())).append('=').append(encode(value.toString()));
            }
        }
        return builder.toString();
    }

    /** The body to send, or null for a method that sends none. */
    RequestBody buildBody() {
        if (!method.allowRequestBody()) {
            return null;
        }
        if (defineBody != null) {
            return RequestBody.create(defineBodyType, defineBody);
        }
        boolean hasFile = false;
        for (List<Object> values : params.values()) {
            for (Object value : values) {
                if (value instanceof File) {
                    hasFile = true;
                }
            }
        }
        if (hasFile) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
                for (Object value : entry.getValue()) {
                    if (value instanceof File) {
                        File file = (File) value;
                        multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET, file));
                    } else {
                        multipart.addFormDataPart(entry.getKey(), value.toString());
                    }
                }
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                form.add(entry.getKey(), value.toString());
            }
        }
        return form.build();
    }

    Map<String, String> headers() {
        return headers;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
