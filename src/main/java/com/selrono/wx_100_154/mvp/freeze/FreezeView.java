package com.selrono.wx_100_154.mvp.freeze;

import common.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * 冻结状态: the own user's detail, whose freeze flag is read.
 */
public interface FreezeView extends BaseView {

    void getUserFreezeSucc(UserDetailResponse response);

    void getUserFreezeFailed(String errorMessage);

}
