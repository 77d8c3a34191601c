package com.selrono.wx_100_154.mvp.cancellation;

import common.base.core.mvp.BaseView;

/**
 * 注销-用户
 *
 */
public interface CancellationViews extends BaseView {

    void onCancellation();

    void onCancellationMessage(String msg);

}
