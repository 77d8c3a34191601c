/*
 * Stand-in for the Rong IM client (io.rong.imlib.RongIMClient), which no registry here serves: only
 * the members the app calls, holding the connection state in memory instead of a link to Rong's
 * cloud.
 */
package io.rong.imlib;

public class RongIMClient {
    public static RongIMClient instance;

    public boolean connected;

    public static RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    public void disconnect() {
        connected = false;
    }
}
