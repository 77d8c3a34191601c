/*
 * Stand-in for Tencent IM's TIMManager (com.tencent.imsdk): the served SDK calls a native Android
 * library (libImSDK.so) and Tencent's cloud, so nothing of it runs here. It holds the conversations
 * in memory, newest first, and deliver() brings in a message as the IM server would: into the
 * peer's conversation, unread, then heard by the registered message listeners on the main thread.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {
    public static TIMManager instance;

    public final List<TIMConversation> conversations = new ArrayList<>();
    public final List<TIMMessageListener> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        if (instance == null) {
            instance = new TIMManager();
        }
        return instance;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    /** The IM server's side: peer's message arrives for this user. */
    public static void deliver(String peer, final TIMMessage msg) {
        final TIMManager manager = getInstance();
        TIMConversation conversation = null;
        for (TIMConversation c : manager.conversations) {
            if (c.peer.equals(peer)) {
                conversation = c;
            }
        }
        if (conversation == null) {
            conversation = new TIMConversation(peer);
        }
        manager.conversations.remove(conversation);
        manager.conversations.add(0, conversation);
        msg.timestamp = System.currentTimeMillis() / 1000;
        conversation.lastMsg = msg;
        conversation.unread++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : new ArrayList<>(manager.listeners)) {
                    if (listener.onNewMessages(Collections.singletonList(msg))) {
                        break;
                    }
                }
            }
        });
    }
}
