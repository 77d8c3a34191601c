package com.selrono.wx_100_154.mvp.circle;

import common.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;

import java.util.List;

public interface CircleView extends BaseView {

    void getListFailed(String errorMessage);

    void getListSuccess(List<CircleListRespone> circleListRespone);

}
