/*
 * The feedback screen's view, told when a feedback post succeeds.
 */
package com.selrono.wx_100_154.mvp.feedback;

import common.base.core.mvp.BaseView;

/**
 * 意见反馈
 */
public interface FeedbackView extends BaseView {

    void onFeedBakc();

}
