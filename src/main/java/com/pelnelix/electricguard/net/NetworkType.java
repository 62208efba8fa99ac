/*
 * Plain tag of three values with no fields or behaviour, compared by identity.
 */
package com.pelnelix.electricguard.net;

/**
 * Kind of network that NetStateChangeObserver.onNetConnected reports.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN
}
