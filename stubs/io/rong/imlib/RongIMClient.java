/*
 * Stand-in for the Rong IM client (io.rong.imlib.RongIMClient), which no registry here serves: only
 * the members the app calls. No link to Rong's cloud is ever made, so disconnecting has nothing to
 * close.
 */
package io.rong.imlib;

public class RongIMClient {
    public static RongIMClient instance;

    public static RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    public void disconnect() {
    }
}
