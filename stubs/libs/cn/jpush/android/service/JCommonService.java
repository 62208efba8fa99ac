/*
 * Plain stand-in of the JPush client's JCommonService: the service an app extends and declares so
 * the client can run its push connection. With no push server here it only starts and stops.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds nothing and runs no push connection, unlike JPush's own service.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
