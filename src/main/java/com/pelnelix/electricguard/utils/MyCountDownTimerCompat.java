/*
 * Counts down on a Handler's message loop. start() fixes an absolute deadline on the boot-relative
 * elapsedRealtime clock and posts one message at once. Each handled message recomputes the time
 * left, then calls onTick and reposts itself, waits out a final partial interval, or calls
 * onFinish. cancel() sets a flag and drops queued messages. The handler holds the timer only
 * weakly, so the loop stops quietly once the timer is garbage-collected.
 */
package com.pelnelix.electricguard.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public abstract class MyCountDownTimerCompat {
    /**
     * 总时长，毫秒
     */
    private final long mMillisInFuture;
    /**
     * 间隔时长
     */
    private final long mCountdownInterval;
    /**
     * Deadline in elapsedRealtime milliseconds, written by start(), so changes to the wall clock
     * do not shift it.
     */
    private long mStopTimeInFuture;

    private MyHandler mHandler;

    private boolean mCancelled = false;

    private static final int MSG = 1;

    /**
     * @param millisInFuture    总时长，毫秒
     * @param countDownInterval 间隔时长
     */
    public MyCountDownTimerCompat(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;

        mHandler = new MyHandler(this);
    }

    /** 停止倒计时 */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
        onCancel();
    }

    /** 开始倒计时 */
    public final synchronized MyCountDownTimerCompat start() {
        mCancelled = false;
        // A zero or negative duration calls onFinish synchronously in the caller's thread, and
        // onTick never runs.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Sent without delay, so the first onTick reports nearly the full duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public abstract void onCancel();


    static class MyHandler extends Handler {

        private WeakReference<MyCountDownTimerCompat> mOuter;

        public MyHandler(MyCountDownTimerCompat myCountDownTimerCompat) {
            mOuter = new WeakReference<>(myCountDownTimerCompat);
        }

        @Override
        public void handleMessage(Message msg) {
            MyCountDownTimerCompat countDownTimerCompat = mOuter.get();
            if (countDownTimerCompat == null) {
                return;
            }
            synchronized (MyCountDownTimerCompat.class) {

                // Covers a message that was already being handled when cancel() ran.
                if (countDownTimerCompat.mCancelled) {
                    countDownTimerCompat.onCancel();
                    return;
                }

                // 剩余的时间
                final long millisLeft = countDownTimerCompat.mStopTimeInFuture - SystemClock.elapsedRealtime();

                // Less than one interval left gives no further onTick; the last message only fires
                // onFinish.
                if (millisLeft <= 0) {
                    countDownTimerCompat.onFinish();
                } else if (millisLeft < countDownTimerCompat.mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    countDownTimerCompat.onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownTimerCompat.mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval (an interval of 0 sends at once)
                    while (delay < 0 && countDownTimerCompat.mCountdownInterval > 0) delay += countDownTimerCompat.mCountdownInterval;

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    }

}
