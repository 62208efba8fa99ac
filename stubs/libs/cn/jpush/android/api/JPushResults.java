/*
 * Plain stand-in part of the JPush client: how JPushInterface packs an operation result into the
 * broadcast for the app's JPushMessageReceiver, and how the receiver reads it back.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class JPushResults {

    /** Action of the broadcast that carries operation results to the app's receiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final int KIND_ALIAS = 1;
    public static final int KIND_TAG = 2;
    public static final int KIND_CHECK_TAG = 3;

    private static final String EXTRA_KIND = "cn.jpush.android.extra.KIND";
    private static final String EXTRA_SEQUENCE = "cn.jpush.android.extra.SEQUENCE";
    private static final String EXTRA_ERROR_CODE = "cn.jpush.android.extra.ERROR_CODE";
    private static final String EXTRA_ALIAS = "cn.jpush.android.extra.ALIAS";
    private static final String EXTRA_TAGS = "cn.jpush.android.extra.TAGS";
    private static final String EXTRA_CHECK_TAG = "cn.jpush.android.extra.CHECK_TAG";
    private static final String EXTRA_CHECK_RESULT = "cn.jpush.android.extra.CHECK_RESULT";

    private JPushResults() {
    }

    static Intent newResult(Context context, int kind, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        return intent;
    }

    static void putAlias(Intent intent, String alias) {
        intent.putExtra(EXTRA_ALIAS, alias);
    }

    static void putTags(Intent intent, ArrayList<String> tags) {
        intent.putStringArrayListExtra(EXTRA_TAGS, tags);
    }

    static void putCheck(Intent intent, String tag, boolean bound) {
        intent.putExtra(EXTRA_CHECK_TAG, tag);
        intent.putExtra(EXTRA_CHECK_RESULT, bound);
    }

    public static int kind(Intent intent) {
        return intent.getIntExtra(EXTRA_KIND, 0);
    }

    public static JPushMessage toMessage(Intent intent) {
        JPushMessage message = new JPushMessage();
        message.setSequence(intent.getIntExtra(EXTRA_SEQUENCE, 0));
        message.setErrorCode(intent.getIntExtra(EXTRA_ERROR_CODE, 0));
        message.setAlias(intent.getStringExtra(EXTRA_ALIAS));
        ArrayList<String> tags = intent.getStringArrayListExtra(EXTRA_TAGS);
        if (tags != null) {
            message.setTags(new LinkedHashSet<>(tags));
        }
        message.setCheckTag(intent.getStringExtra(EXTRA_CHECK_TAG));
        message.setTagCheckStateResult(intent.getBooleanExtra(EXTRA_CHECK_RESULT, false));
        return message;
    }
}
