package com.miriria.base_self_innovate.base_;

import android.app.Application;

/**
 * The application: keeps the one instance that the storage and model classes read their context
 * from.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
