/*
 * Plain stand-in of the JPush client's JPushInterface (cn.jpush.android.api), which no registry
 * serves. It is a push service without a network: it keeps the push state, the alias and the tags
 * in memory, and reports each alias or tag operation to the app's own JPushMessageReceiver
 * subclass (a broadcast to this app's package, delivered on the main thread), as the client does.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {

    private static boolean initialized;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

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

    public static void setAlias(Context context, int sequence, String newAlias) {
        synchronized (JPushInterface.class) {
            alias = newAlias;
        }
        reportAlias(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            alias = null;
        }
        reportAlias(context, sequence);
    }

    public static void getAlias(Context context, int sequence) {
        reportAlias(context, sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        synchronized (JPushInterface.class) {
            tags.clear();
            if (newTags != null) {
                tags.addAll(newTags);
            }
        }
        reportTags(context, sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> newTags) {
        synchronized (JPushInterface.class) {
            if (newTags != null) {
                tags.addAll(newTags);
            }
        }
        reportTags(context, sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> oldTags) {
        synchronized (JPushInterface.class) {
            if (oldTags != null) {
                tags.removeAll(oldTags);
            }
        }
        reportTags(context, sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            tags.clear();
        }
        reportTags(context, sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        reportTags(context, sequence);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        boolean bound;
        synchronized (JPushInterface.class) {
            bound = tags.contains(tag);
        }
        Intent intent = JPushResults.newResult(context, JPushResults.KIND_CHECK_TAG, sequence);
        JPushResults.putCheck(intent, tag, bound);
        context.sendBroadcast(intent);
    }

    private static void reportAlias(Context context, int sequence) {
        Intent intent = JPushResults.newResult(context, JPushResults.KIND_ALIAS, sequence);
        synchronized (JPushInterface.class) {
            JPushResults.putAlias(intent, alias);
        }
        context.sendBroadcast(intent);
    }

    private static void reportTags(Context context, int sequence) {
        Intent intent = JPushResults.newResult(context, JPushResults.KIND_TAG, sequence);
        synchronized (JPushInterface.class) {
            JPushResults.putTags(intent, new ArrayList<>(tags));
        }
        context.sendBroadcast(intent);
    }
}
