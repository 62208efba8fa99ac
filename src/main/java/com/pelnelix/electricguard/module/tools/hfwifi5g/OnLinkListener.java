/*
 * Callbacks through which a linking job reports to its caller: the Wi-Fi state before linking,
 * each progress stage, errors, timeout, the linked device, and the end of the job.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g;

import android.net.wifi.WifiInfo;

public interface OnLinkListener
{
    /**
     * Reported before linking starts, with whether the current Wi-Fi connection is usable, a
     * profile string and the platform's WifiInfo for that connection.
     */
    void onWifiConnectivityChangedBeforeLink(boolean isValid, String profile, WifiInfo info);

    /**
     * onLinked: bind with the related info of a target device.
     * Typically you can get the IP address of the device you those to connect.
     *
     * @param module: the module related info of hardware's linking
     */
    void onLinked(LinkedModule module);

    /**
     * onProgress: inform the progress of the current linking job.
     * from this callback you can get noticed how this linking sequence processed
     *
     * @param progress: the current progress of the linking job
     */
    void onProgress(LinkingProgress progress);

    /**
     * onError: inform the error of the current linking job.
     *
     * @param error : error code
     */
    void onError(LinkingError error);

    /**
     * onTimeOut: inform the timeout of the current linking job.
     * from this callback you can get noticed how this linking sequence being aborted.
     */
    void onTimeOut();

    /**
     * onFinished: tell the manager when to shutdown the task.
     */
    void onFinished();
}
