package com.miriria.base_self_innovate.base_network;

/**
 * Hands a request's course to its BaseCallBack on the main thread: begin, then success (code 0) or
 * failure (any other code, or no answer), then end.
 */
public class NetWorkCallBack {
    public BaseCallBack callBack;

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String errorMessage);

        void onSuccess(NetWordResult result);
    }

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void onBegin() {
        callBack.onBegin();
    }

    public void onResult(NetWordResult result) {
        if (result.getCode() == 0) {
            callBack.onSuccess(result);
        } else {
            callBack.onFail(result, result.getMsg());
        }
        callBack.onEnd();
    }

    public void onError(String errorMessage) {
        callBack.onFail(null, errorMessage);
        callBack.onEnd();
    }
}
