/*
 * Loads another user's detail for a UserDetailView. loadUserDetail sends the request through
 * NetWorkRequest and maps the callback's steps onto the view: begin, then success or failure, then
 * finish.
 */
package com.core.mvp.user.detail;

import common.base.core.mvp.BasePresenter;
import common.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.wx_100_154.network.NetWorkRequest;

public class UserDetailPresenter implements BasePresenter {

    /**
     * Held for the presenter's whole life; every callback below calls it directly.
     */
    public UserDetailView view;

    public UserDetailPresenter(UserDetailView view) {
        this.view = view;
    }

    /**
     * NetWorkCallBack calls onBegin, then onSuccess or onFail, then onEnd, so the view always sees
     * onFinish after either outcome.
     */
    public void loadUserDetail(long userId, long toUserId) {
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
                // errorMessage is the server's msg, or the transport's message when no answer
                // came.
                view.onLoadFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data field is JSON text, parsed here into the detail.
                view.onLoadSuccess(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
            }
        }));
    }

    /**
     * Only forwards to the view's onBegin; it starts no request.
     */
    public void start() {
        view.onBegin();
    }

    public void stop() {
        view.onFinish();
    }
}
