/*
 * Receives the outcome of a user-detail request: either the parsed response or the failure text.
 */
package com.selrono.wx_100_154.mvp.getUserInfo;

import common.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends BaseView {

    void getUserInfoSuccess(UserDetailResponse userDetailResponse);

    void getUserInfoFailed(String msg);

}
