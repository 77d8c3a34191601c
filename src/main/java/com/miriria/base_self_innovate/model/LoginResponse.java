package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The signed-in state: the server's user; an empty response means signed out.
 */
public class LoginResponse {
    public UserVo userVo;
    public String token;

    public UserVo getUserVo() {
        return userVo;
    }
}
