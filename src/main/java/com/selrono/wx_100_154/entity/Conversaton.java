package com.selrono.wx_100_154.entity;

/**
 * A local conversation row: the other user's name and head, the last message and its time.
 */
public class Conversaton {
    public String headurl;
    public String name;
    public String time;
    public String lastMessage;

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }
}
