/*
 * A user's detail as the server returns it: the user and whether the account is frozen.
 */
package com.miriria.base_self_innovate.model.vo;

public class UserDetailResponse {
    public UserVo userVo;
    public boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
