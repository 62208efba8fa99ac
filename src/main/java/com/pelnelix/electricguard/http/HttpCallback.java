/*
 * The sole channel by which request outcomes reach callers: response text plus a message.
 */
package com.pelnelix.electricguard.http;

/**用于处理服务请求的结果
 *onResponse(String response, String mess)  response是服务器返回的数据，mess是提示信息
 */
public interface HttpCallback {
    void onResponse(String response, String mess);
}
