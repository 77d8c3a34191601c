/*
 * Posts feedback through NetWorkRequest.feedBack and maps the callbacks onto FeedbackView: begin
 * and end go to onBegin and onFinish, a failure message goes to showError, and success goes to
 * onFeedBakc. start and stop send only those two signals and make no request.
 */
package com.selrono.wx_100_154.mvp.feedback;

import common.base.core.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.selrono.wx_100_154.network.NetWorkRequest;

public class FeedbackPresenter implements BasePresenter {

    public FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    /**
     * NetWorkRequest.feedBack adds the user id from UserManager's current user, so a user must be
     * signed in first.
     */
    public void feedBack(String contact, String content) {
        NetWorkRequest.feedBack(contact, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onFeedBakc();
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
