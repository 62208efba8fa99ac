/*
 * Plain stand-in of the Huawei scan kit's OnLightVisibleCallBack: told whether the flashlight
 * button should show.
 */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {

    void onVisibleChanged(boolean isVisible);
}
