/*
 * Names the stages of a linking job that are reported through OnLinkListener.onProgress; each
 * constant's comment describes its stage.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g;

public enum LinkingProgress
{
    /* the application is exploring APs */
    SCAN_AP,

    /* start to connect the target with the SSID */
    CONNECT_AP,

    /* send the parameters to the target */
    CONFIG_AP,

    /* waiting for the target to restart */
    RESTART_AP,

    /* reconnect the original Wi-Fi */
    CONNECT_ORIGINAL_AP,

    /* find the target in the original Wi-Fi */
    FIND_DEVICE,
}
