package com.selrono.wx_100_154.mvp.circle;

import common.base.core.mvp.BasePresenter;
import common.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.selrono.wx_100_154.network.NetWorkRequest;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    public CircleView circleView;

    public CirclePresenter(CircleView circleView) {
        this.circleView = circleView;
    }

    public void getList(int sex, int cityId, int pageIndex, int pageSize) {

        NetWorkRequest.getCircleList(sex, cityId, pageIndex, pageSize,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                        circleView.onBegin();
                    }

                    @Override
                    public void onEnd() {
                        circleView.onFinish();
                    }

                    @Override
                    public void onFail(NetWordResult result, String errorMessage) {
                        circleView.getListFailed(errorMessage);
                    }

                    @Override
                    public void onSuccess(NetWordResult result) {
                        List<CircleListRespone> circleListRespone = JsonUtil.fromJsonList(result.getData(), CircleListRespone.class);
                        circleView.getListSuccess(circleListRespone);
                    }
                }));
    }

    public void start() {
        circleView.onBegin();
    }

    public void stop() {
        circleView.onFinish();
    }
}
