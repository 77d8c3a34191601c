package com.miriria.base_self_innovate.model.vo;

/**
 * A server user: sex 1 is male, 2 female; vip 0 is not a member, else vipEndTime (ms) ends it.
 */
public class UserVo {
    public long userId;
    public String nick;
    public String face;
    public int sex;
    public String sing;
    public String imId;
    public int vip;
    public long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getSex() {
        return sex;
    }

    public String getSing() {
        return sing;
    }

    public String getImId() {
        return imId;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
