package com.miriria.base_self_innovate.base_;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import modules.StandInModules;

/**
 * The application: keeps the one instance that the storage and model classes read their context
 * from, and sets up ARouter.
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
        ARouter.init(this);
        // The absent modules' screens (stand-ins in stubs/modules).
        StandInModules.register();
    }
}
