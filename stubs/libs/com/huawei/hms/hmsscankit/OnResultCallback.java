/*
 * Plain stand-in of the Huawei scan kit's OnResultCallback: gets the codes RemoteView reads.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
