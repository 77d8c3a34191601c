/*
 * A mutable bean for one mood post; the three-argument constructor fills only time, signature and
 * image URL, which leaves msg null and both counts at zero until their setters run.
 */
package com.selrono.wx_100_154.entity;

/**
 * A mood: its date, text and optional image; a salvaged user's moods also carry that user's
 * signature and counts.
 */
public class Mood {
    public String time;
    public String msg;
    public String imageurl;
    public String signature;
    /**
     * fansNum and followNum have setters but no getters, so readers use the public fields.
     */
    public int fansNum;
    public int followNum;

    public Mood() {
    }

    /**
     * The argument order is time, signature, imageurl, and the second argument goes to signature,
     * not to msg.
     */
    public Mood(String time, String signature, String imageurl) {
        this.time = time;
        this.signature = signature;
        this.imageurl = imageurl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }
}
