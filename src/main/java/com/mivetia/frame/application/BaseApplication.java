/*
 * Application base that stores the running instance in a static field once onCreate has run.
 */
package com.mivetia.frame.application;

import android.app.Application;

public abstract class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
