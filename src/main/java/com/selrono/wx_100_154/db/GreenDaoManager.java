/*
 * Lazily opens the application's "user.db" through greenDAO on the first getInstance call and
 * keeps one DaoSession on a static instance, which callers reach as getInstance().getSession().
 */
package com.selrono.wx_100_154.db;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.selrono.wx_100_154.entity.DaoMaster;
import com.selrono.wx_100_154.entity.DaoSession;

/**
 * Opens the greenDAO database of user profiles once and hands out its session.
 */
public class GreenDaoManager {
    public static GreenDaoManager instance;
    public DaoSession session;

    /**
     * The disk work happens here, during the first getInstance call; greenDAO's DevOpenHelper
     * drops and recreates all tables whenever the schema version changes.
     */
    public GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), "user.db");
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDaoManager getInstance() {
        // The instance field is public, so setting it back to null makes the next call open a
        // fresh session, as AppTestSupport does before each test.
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
