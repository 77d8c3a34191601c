/*
 * Stores the signed-in state as JSON strings under three SessionUtils keys. Each setter serialises
 * with JsonUtil, and each getter parses the string again through read. There is no cache in
 * memory, so each read reflects the last stored value.
 */
package com.base.app.utils;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import common.base.core.util.JsonUtil;

/**
 * The signed-in state: the login, the server's config and the own user's detail, kept as JSON
 * through SessionUtils, so they last until SessionUtils.clear().
 */
public class UserManager {
    /**
     * Created on the first getInstance call; it holds no fields of its own.
     */
    public static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Null when signed out.
     */
    public UserVo getUserVo() {
        // No stored login gives null, which callers such as MainActivity take to mean signed out.
        LoginResponse loginResponse = getLoginResponse();
        return loginResponse == null ? null : loginResponse.getUserVo();
    }

    public SwitchVo getSwitchVo() {
        // Needs a stored config: with none, getConfigResponse returns null and this call throws
        // NullPointerException.
        return getConfigResponse().getSwitchVo();
    }

    public static void setLoginResponse(LoginResponse loginResponse) {
        // Replaces the whole stored login; a null login is stored as whatever JsonUtil writes for
        // null.
        SessionUtils.put("loginResponse", JsonUtil.toJson(loginResponse));
    }

    public static LoginResponse getLoginResponse() {
        return read("loginResponse", LoginResponse.class);
    }

    public static void setConfigResponse(ConfigResponse configResponse) {
        SessionUtils.put("configResponse", JsonUtil.toJson(configResponse));
    }

    public static ConfigResponse getConfigResponse() {
        return read("configResponse", ConfigResponse.class);
    }

    public static void setUserDetail(UserDetailResponse userDetail) {
        SessionUtils.put("userDetail", JsonUtil.toJson(userDetail));
    }

    public static UserDetailResponse getUserDetail() {
        return read("userDetail", UserDetailResponse.class);
    }

    /**
     * Null when the key is absent. Otherwise the string is parsed again on every call, so edits to
     * a returned object are not saved until the matching setter stores it.
     */
    public static <T> T read(String key, Class<T> clz) {
        String json = SessionUtils.get(key);
        return json == null ? null : JsonUtil.fromJson(json, clz);
    }
}
