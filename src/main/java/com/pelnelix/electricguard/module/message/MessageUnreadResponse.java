/*
 * Holds the unread alarm and notice message counts returned by
 * MessageViewModel.queryUnReadMessageNumber.
 */
package com.pelnelix.electricguard.module.message;

// 未读消息数量
public class MessageUnreadResponse {

    private int alarmCount ;//	告警消息数量	integer(int32)
    private int noticeCount ;//	通知消息数量	integer(int32)


    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
