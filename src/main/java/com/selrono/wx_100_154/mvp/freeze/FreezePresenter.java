/*
 * Fetches a user's detail through NetWorkRequest.getUserDetail for FreezeView. A success parses
 * the data JSON into a UserDetailResponse, and a failure's text goes to getUserFreezeFailed rather
 * than to showError. onBegin and onFinish bracket the request.
 */
package com.selrono.wx_100_154.mvp.freeze;

import common.base.core.mvp.BasePresenter;
import common.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.wx_100_154.network.NetWorkRequest;

public class FreezePresenter implements BasePresenter {

    public FreezeView view;

    public FreezePresenter(FreezeView view) {
        this.view = view;
    }

    public void getUser(long userId, long toUserId) {
        NetWorkRequest.getUserDetail(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                view.getUserFreezeFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // getData() is null when the answer has no data or JSON null data; Gson returns
                // null for a null string, so the view can receive a null response.
                view.getUserFreezeSucc(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
            }
        }));
    }

    public void start() {
        view.onBegin();
    }

    public void stop() {
        view.onFinish();
    }
}
