/*
 * Stand-in for Tencent IM's TIMConversation: a conversation with one peer held in memory, its last
 * message and how many messages from the peer are unread.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMConversation {
    public final String peer;
    public TIMMessage lastMsg;
    public long unread;

    public TIMConversation(String peer) {
        this.peer = peer;
    }

    public TIMMessage getLastMsg() {
        return lastMsg;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /** Marks everything up to lastReadMsg (the last message is all this stand-in keeps) read. */
    public void setReadMessage(TIMMessage lastReadMsg, final TIMCallBack callback) {
        unread = 0;
        // The SDK answers asynchronously on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
