package common.chat.core.im.message;

import common.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

/**
 * The message list's view: new IM messages, the conversation's state, and request answers.
 */
public interface MessageView extends BaseView {

    void onNewMessage(TIMMessage message);

    void onConversationReady();

    void onConversationClosed();

    void onRequestResult(NetWordResult result);

    void onRequestFailed(String msg);

}
