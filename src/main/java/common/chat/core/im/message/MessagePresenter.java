package common.chat.core.im.message;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * Passes each message the IM client receives to the view.
 */
public class MessagePresenter implements TIMMessageListener {

    public MessageView view;

    public MessagePresenter(MessageView view) {
        this.view = view;
    }

    public void init() {
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            view.onNewMessage(msg);
        }
        // Not consumed: other listeners hear them too.
        return false;
    }
}
