/*
 * Stand-in for Tencent IM's TIMMessage: its elements, whether this user sent it, and the server
 * time (seconds) that TIMManager.deliver stamps on it.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    public final List<TIMElem> elements = new ArrayList<>();
    public boolean self;
    public long timestamp;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public boolean isSelf() {
        return self;
    }

    public long timestamp() {
        return timestamp;
    }
}
