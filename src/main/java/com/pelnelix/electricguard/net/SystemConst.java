/*
 * Holds base URLs for the API and the H5 pages, one for release and one for debug each. The
 * release and debug values are identical, so either choice reaches the same server.
 */
package com.pelnelix.electricguard.net;

public class SystemConst {
    // 发布生产API环境
    public static final String DEFAULT_SERVER_RELEASE =
            "http://203.0.113.10:8764/electric-user-api/";

    // 测试阶段 API 环境
    public static final String DEFAULT_SERVER_DEBUG =
            "http://203.0.113.10:8764/electric-user-api/";


    // 发布生产 H5
    public static final String DEFAULT_SERVER_RELEASE_H5 =
            "http://203.0.113.10:3000/";

    // 测试阶段 H5
    public static final String DEFAULT_SERVER_DEBUG_H5 =
            "http://203.0.113.10:3000/";
}
