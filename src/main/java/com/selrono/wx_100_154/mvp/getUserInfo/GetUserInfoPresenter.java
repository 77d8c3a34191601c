/*
 * Requests userId's view of toUserId's detail and forwards the parsed UserDetailResponse to
 * getUserInfoSuccess or the error text to getUserInfoFailed, with onBegin and onFinish around the
 * request. start and stop only send those same two signals to the view.
 */
package com.selrono.wx_100_154.mvp.getUserInfo;

import common.base.core.mvp.BasePresenter;
import common.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.wx_100_154.network.NetWorkRequest;

public class GetUserInfoPresenter implements BasePresenter {

    public GetUserInfoView view;

    public GetUserInfoPresenter(GetUserInfoView view) {
        this.view = view;
    }

    public void getUserInfo(long userId, long toUserId) {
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
                view.getUserInfoFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // A missing or null data field arrives here as null, and Gson turns it into a null
                // response for the view.
                view.getUserInfoSuccess(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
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
