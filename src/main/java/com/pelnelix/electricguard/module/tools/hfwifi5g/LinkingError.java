/*
 * Lists the ways a device linking job can fail; each value is passed to OnLinkListener.onError,
 * and each constant's comment names its failing step.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g;

public enum LinkingError
{
    /* the current Wi-Fi configuration has no valid connection */
    NO_VALID_WIFI_CONNECTION,

    /* the target device are not found after exploring */
    AP_NOT_FOUND,

    /* failed to connect the found target */
    AP_CONNECT_FAILED,

    /* failed to send the config parameters to the target */
    AP_CONFIG_FAILED,

    /* failed to restart the target */
    AP_RESTART_FAILED,

    /* failed to connect the original Wi-Fi */
    CONNECT_ORIGINAL_AP_FAILED,

    /* failed to find the target in the original Wi-Fi */
    FIND_DEVICE_FAILED,
}
