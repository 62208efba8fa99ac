/*
 * Fluent wrapper around MyCountDownTimerCompat. The setters record the duration, the interval and
 * optional callbacks, and start() builds a fresh inner timer whose tick, finish and cancel hooks
 * forward to those callbacks. The callback fields are read when each event fires, so a callback
 * set after start still takes effect. All timer work is posted to the main Looper, so callbacks
 * run on the main thread whichever thread calls start or cancel.
 */
package com.pelnelix.electricguard.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/**
 * 自定义倒计时
 */
public class MCountDownTimer {

    private static final String TAG = MCountDownTimer.class.getSimpleName();

    private Handler mainHandler;

    // 两个参数：总时间 和 间隔时间
    private long mMillisInFuture, mCountDownInterval;

    private MyCountDownTimerCompat countDownTimer;

    OnTickCallback mOnTickCallback;
    OnFinishCallback mOnFinishCallback;
    OnCancelCallback mOnCancelCallback;

    public MCountDownTimer() {
        mainHandler = new Handler(Looper.getMainLooper());
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Returns a new, unconfigured instance on each call; the durations default to 0, so if the
     * total is never set, start finishes at once.
     */
    public static MCountDownTimer getCountDownTimer() {
        return new MCountDownTimer();
    }

    public MCountDownTimer setMillisInFuture(long millisInFuture) {
        this.mMillisInFuture = millisInFuture;
        return this;
    }

    public MCountDownTimer setCountDownInterval(long mCountDownInterval) {
        this.mCountDownInterval = mCountDownInterval;
        return this;
    }

    public MCountDownTimer setOnTick(OnTickCallback onTick) {
        this.mOnTickCallback = onTick;
        return this;
    }

    public MCountDownTimer setOnCancel(OnCancelCallback onCancel) {
        mOnCancelCallback = onCancel;
        return this;
    }

    public MCountDownTimer setOnFinish(OnFinishCallback onFinish) {
        mOnFinishCallback = onFinish;
        return this;
    }

    public void start() {
        LogUtil.d(TAG, " start 1");
        LogUtil.d(TAG, " start 1 mMillisInFuture = " + mMillisInFuture);
        LogUtil.d(TAG, " start 1 mCountDownInterval = " + mCountDownInterval);

        Objects.requireNonNull(mainHandler,
                "start() 中的 mainHandler 是 null!!! ");

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Created inside the posted Runnable because the inner timer's Handler binds to
                // the Looper of the constructing thread, here the main one. Each start replaces
                // the previous inner timer without cancelling it.
                countDownTimer = new MyCountDownTimerCompat(mMillisInFuture, mCountDownInterval) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        LogUtil.d(TAG, " onTick millisUntilFinished =" + millisUntilFinished);
                        if (mOnTickCallback != null) {
                            mOnTickCallback.onTick(millisUntilFinished);
                        }
                    }

                    @Override
                    public void onFinish() {
                        LogUtil.d(TAG, " onFinish ");
                        if (mOnFinishCallback != null) {
                            mOnFinishCallback.onFinish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (mOnCancelCallback != null) {
                            mOnCancelCallback.onCancel();
                        }
                    }
                };
                if (countDownTimer == null) {
                    LogUtil.d(TAG, " start 2 countDownTimer null !!!");
                } else {
                    countDownTimer.start();
                }
                LogUtil.d(TAG, " start 2");
            }
        });
    }

    /**
     * Does nothing if no start has yet run on the main thread. The posted Runnable reads
     * countDownTimer when it runs, so it cancels whichever inner timer is current at that moment.
     */
    public void cancel() {
        if (countDownTimer != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    countDownTimer.cancel();
                }
            });
        }
    }

    public interface OnCancelCallback {
        void onCancel();
    }

    public interface OnFinishCallback {
        void onFinish();
    }

    /**
     * Receives the milliseconds remaining when the tick fired.
     */
    public interface OnTickCallback {
        void onTick(long millisUntilFinished);
    }

}
