/*
 * Small working replacement of NoHttp's JsonObjectRequest: a request whose result is the answer
 * parsed as an org.json JSONObject.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {

    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
        setHeader("Accept", "application/json");
    }

    @Override
    public JSONObject parseResponse(String contentType, byte[] body) throws Exception {
        String text = StringRequest.parseResponseString(contentType, body);
        return new JSONObject(text);
    }
}
