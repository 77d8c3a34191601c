/*
 * Stand-in for Tencent IM's TIMCallBack (com.tencent.imsdk; the served SDK calls a native library
 * and Tencent's cloud): the answer to an asynchronous call.
 */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
