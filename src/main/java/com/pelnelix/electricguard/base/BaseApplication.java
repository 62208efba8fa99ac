/*
 * Stores the running Application in a static field for helpers that need an application context,
 * and initializes NoHttp once at startup.
 */
package com.pelnelix.electricguard.base;

import android.app.Application;

import com.yanzhenjie.nohttp.NoHttp;

/**
 * The application object; helpers reach the application context through getInstance().
 */
public class BaseApplication extends Application {
    private static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getmInstance return null until this runs, and both return this same
        // field.
        mInstance = this;
        NoHttp.initialize(this);
    }

    public static BaseApplication getInstance() {
        return mInstance;
    }

    public static BaseApplication getmInstance() {
        return mInstance;
    }
}
