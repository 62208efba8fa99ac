/*
 * Callback for network changes: one call when connectivity is lost, another carrying the connected
 * type.
 */
package com.pelnelix.electricguard.net;

public interface NetStateChangeObserver {
    /**
     * 没有网络
     */
    void onNetDisconnected();

    /**
     * 返回网络类型
     *
     * @param networkType 网络类型
     */
    void onNetConnected(NetworkType networkType);

}
