/*
 * The screen contract for the user-detail presenter: one result callback and one failure callback.
 */
package com.core.mvp.user.detail;

import common.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * 用户详情
 */
public interface UserDetailView extends BaseView {

    /**
     * Called with the parsed detail of the requested user.
     */
    void onLoadSuccess(UserDetailResponse userDetailResponse);

    /**
     * msg is the server's or the transport's error text.
     */
    void onLoadFailed(String msg);

}
