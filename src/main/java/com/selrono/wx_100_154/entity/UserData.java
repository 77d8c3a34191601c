/*
 * A plain serializable holder for one user's profile, which UserDataDao maps to the USER_DATA
 * table and Db loads as the current user.
 */
package com.selrono.wx_100_154.entity;

import java.io.Serializable;

public class UserData implements Serializable {
    /**
     * This is the row key. It stays null until an insert, after which UserDataDao sets it from the
     * new row id.
     */
    public Long id;
    public Long userId;
    public String headurl;
    public String name;
    /**
     * Stored in an INTEGER column and read back with getShort narrowed to byte.
     */
    public byte sex;
    public String signature;
    public String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The argument order matches the column order, which UserDataDao.readEntity relies on when it
     * passes columns 0 to 6.
     */
    public UserData(Long id, Long userId, String headurl, String name, byte sex, String signature, String birthday) {
        this.id = id;
        this.userId = userId;
        this.headurl = headurl;
        this.name = name;
        this.sex = sex;
        this.signature = signature;
        this.birthday = birthday;
    }

    public UserData() {
    }
}
