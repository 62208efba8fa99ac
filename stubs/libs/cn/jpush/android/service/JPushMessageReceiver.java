/*
 * Plain stand-in of the JPush client's JPushMessageReceiver: the app subclasses it (and declares it
 * with the action cn.jpush.android.intent.RECEIVE_MESSAGE) to get the results of alias and tag
 * operations that JPushInterface reports; these methods run on the main thread.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.JPushResults;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        JPushMessage message = JPushResults.toMessage(intent);
        switch (JPushResults.kind(intent)) {
            case JPushResults.KIND_ALIAS:
                onAliasOperatorResult(context, message);
                break;
            case JPushResults.KIND_TAG:
                onTagOperatorResult(context, message);
                break;
            case JPushResults.KIND_CHECK_TAG:
                onCheckTagOperatorResult(context, message);
                break;
            default:
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
