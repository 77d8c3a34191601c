/*
 * The name and head-image URL pair that FollowAdapter draws as one row, usable as a bean through
 * its no-argument constructor and setters.
 */
package com.selrono.wx_100_154.entity;

/**
 * A followed user (or a fan): name and head.
 */
public class Fans {
    public String name;
    public String headUrl;

    public Fans() {
    }

    public Fans(String name, String headUrl) {
        this.name = name;
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
