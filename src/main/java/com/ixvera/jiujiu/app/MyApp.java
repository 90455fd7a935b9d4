/*
 * On process start, keeps the application context in a static field for getMyAppContext and
 * initializes JPush with this application.
 */
package com.ixvera.jiujiu.app;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class MyApp extends Application {
    private static Context myAppContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getMyAppContext() {
        return myAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myAppContext = getApplicationContext();
        JPushInterface.init(this);
    }
}
