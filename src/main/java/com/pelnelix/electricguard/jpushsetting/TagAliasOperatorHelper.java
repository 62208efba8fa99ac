/*
 * A single shared instance forwards alias requests to JPushInterface. It passes the caller's
 * sequence number through, so the result JPush reports later can be matched to the request.
 */
package com.pelnelix.electricguard.jpushsetting;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands alias and tag operations to JPush: action 2 sets the bean's alias, 3 deletes it.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Null beans and non-alias requests are dropped silently. So is any action other than 2 or
        // 3, because the switch has no default branch.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Delete takes no alias argument. Only the context and the sequence are passed.
                JPushInterface.deleteAlias(context, sequence);
                break;
        }
    }

    /**
     * Plain request holder. action selects set or delete, and alias is read only for the set
     * action.
     */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
