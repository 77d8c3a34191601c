/*
 * A mutable holder for one chat line's type code, head image URL and text, filled either through
 * the full constructor or through the no-argument constructor and setters.
 */
package com.selrono.wx_100_154.entity;

/**
 * One chat line; type 2 is the own, right-hand message.
 */
public class Chat {
    public int type;
    public String headurl;
    public String msg;

    public Chat() {
    }

    /**
     * Stores the arguments exactly as given, including nulls.
     */
    public Chat(int type, String headurl, String msg) {
        this.type = type;
        this.headurl = headurl;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
