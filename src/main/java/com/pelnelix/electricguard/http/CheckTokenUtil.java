/*
 * Keeps a static handler and a task that, each time it runs, re-posts itself 5000 ms ahead and
 * then requests user info with the saved token, ignoring the reply; stopService ends that cycle.
 */
package com.pelnelix.electricguard.http;

import android.os.Handler;

import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.tools.SPUtils;

public class CheckTokenUtil {

    private static Handler handler;

    public static void startServer() {
    }

    public static void stopService() {
        // The null check makes repeated calls harmless, which matters because
        // DefaultResponseListener calls this on every 401 reply.
        if (handler != null) {
            // Passing null removes every pending callback and message, including an already
            // re-posted task, before the handler is dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private static Runnable task = new Runnable() {
        @Override
        public void run() {
            // Rescheduling comes before the request, so the next run is queued even if this
            // request never returns.
            handler.postDelayed(this, 5000);
            // The token is read from preferences with an empty-string default, so a missing token
            // is sent as "".
            HttpModel.getUserInfo(SPUtils.get(BaseApplication.getInstance(), "token", "").toString(), new DefaultResponseListener(new HttpCallback() {
                @Override
                public void onResponse(final String response, final String mess) {

                }
            }));
        }
    };

}
