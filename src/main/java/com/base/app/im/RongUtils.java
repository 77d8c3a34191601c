package com.base.app.im;

import io.rong.imlib.RongIMClient;

/**
 * The app's access to the Rong IM client.
 */
public class RongUtils {
    public static RongUtils instance;

    public static RongUtils getInstance() {
        if (instance == null) {
            instance = new RongUtils();
        }
        return instance;
    }

    /**
     * Leaves the IM server, as on sign-out.
     */
    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }
}
