/*
 * Plain stand-in of the JPush client's JPushInterface (cn.jpush.android.api), which no registry
 * serves. It is a push service without a network: it keeps the push state and the alias it is given
 * in memory; the app declares no receiver for operation results, so none are reported.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Keeps flags and the alias in memory only; unlike the JPush client, init connects nowhere and the
 * alias calls report no result.
 */
public final class JPushInterface {

    private static boolean initialized;
    private static boolean stopped;
    private static String alias;

    private JPushInterface() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    /** Whether push is stopped: true until init has run, and after stopPush until resumePush. */
    public static synchronized boolean isPushStopped(Context context) {
        return !initialized || stopped;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
