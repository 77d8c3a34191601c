/*
 * Stand-in for Tencent IM's TIMMessageListener: hears the messages the IM server delivers
 * (TIMManager.deliver here). Returning true keeps the messages from the listeners after it.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
