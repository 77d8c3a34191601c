/*
 * Renders the conversation list, where each row shows the other party's avatar and nickname, an
 * unread badge, the last message time and a one-line preview. Both convert overloads decode the
 * conversation's last message by treating its first element as a custom element whose bytes are
 * JSON for MyMessage. The user shown depends on who sent that last message: the recipient (toUser)
 * if the local user sent it, otherwise the sender (chatUser). The payload overload reloads the
 * avatar only when the payload list is empty and otherwise just resets the nickname.
 */
package com.selrono.wx_100_154.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appkit.base.utils.RoundCornerTransform;
import com.appkit.base.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import common.base.core.util.JsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fujinkuailiaoi.b3.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TIMConversation conversation) {
        // This expects a last message to exist and its element 0 to be a TIMCustomElem, and any
        // other element type fails the cast with a ClassCastException.
        TIMMessage timMessage = conversation.getLastMsg();
        TIMCustomElem timCustomElem = (TIMCustomElem) timMessage.getElement(0);
        // The bytes are decoded with the platform default charset before they are parsed as JSON
        // into MyMessage.
        String data = new String(timCustomElem.getData());
        MyMessage myMessage = JsonUtil.fromJson(data, MyMessage.class);
        // If the local user sent the last message the row shows the recipient, otherwise the
        // sender, so the row names the other side of the conversation.
        if (conversation.getLastMsg().isSelf()) {
            bindUserInfo(baseViewHolder, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        } else {
            bindUserInfo(baseViewHolder, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }

        // The badge is gone when the unread count is zero; its text is set either way.
        baseViewHolder.setGone(R.id.new_msg_num, conversation.getUnreadMessageNum() == 0);
        baseViewHolder.setText(R.id.new_msg_num, String.valueOf(conversation.getUnreadMessageNum()));


        // The timestamp is treated as seconds and multiplied by the long 1000L, so 90 becomes
        // 90000 milliseconds without int overflow.
        baseViewHolder.setText(R.id.time, TimeUtils.formatTime(conversation.getLastMsg().timestamp() * 1000L));

        // The content type picks the preview: 0 and 5 show the raw content, 2 and 3 show fixed
        // bracketed labels, 6 shows text from a nested JSON object, and any other type shows a
        // fixed prompt string.
        switch (myMessage.getContentType()) {
            case 0:
            case 5:
                baseViewHolder.setText(R.id.content, myMessage.getContent());
                break;
            case 2:
                baseViewHolder.setText(R.id.content, "[图片]");
                break;
            case 3:
                baseViewHolder.setText(R.id.content, "[语音]");
                break;
            case 6:
                // For type 6 the content is itself JSON, so it is parsed a second time as
                // TextTipChat and only its content field is shown.
                baseViewHolder.setText(R.id.content, JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class).getContent());
                break;
            default:
                baseViewHolder.setText(R.id.content, "请升级新版本查看");
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TIMConversation conversation, @NonNull List<?> payloads) {
        super.convert(baseViewHolder, conversation, payloads);
        TIMMessage timMessage = conversation.getLastMsg();
        TIMCustomElem timCustomElem = (TIMCustomElem) timMessage.getElement(0);
        String data = new String(timCustomElem.getData());
        MyMessage myMessage = JsonUtil.fromJson(data, MyMessage.class);
        if (conversation.getLastMsg().isSelf()) {
            // An empty payload list also reloads the avatar through Glide, while a non-empty one
            // resets only the nickname and leaves the current image in place.
            if (payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getToUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundCornerTransform(context, 10))).into((ImageView) baseViewHolder.getView(R.id.head_photo));
                baseViewHolder.setText(R.id.nick, myMessage.getToUser().getNick());
            } else {
                baseViewHolder.setText(R.id.nick, myMessage.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getChatUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundCornerTransform(context, 10))).into((ImageView) baseViewHolder.getView(R.id.head_photo));
                baseViewHolder.setText(R.id.nick, myMessage.getChatUser().getNick());
            } else {
                baseViewHolder.setText(R.id.nick, myMessage.getChatUser().getNick());
            }

        }


        baseViewHolder.setGone(R.id.new_msg_num, conversation.getUnreadMessageNum() == 0);
        baseViewHolder.setText(R.id.new_msg_num, String.valueOf(conversation.getUnreadMessageNum()));


        baseViewHolder.setText(R.id.time, TimeUtils.formatTime(conversation.getLastMsg().timestamp() * 1000L));

        switch (myMessage.getContentType()) {
            case 0:
            case 5:
                baseViewHolder.setText(R.id.content, myMessage.getContent());
                break;
            case 2:
                baseViewHolder.setText(R.id.content, "[图片]");
                break;
            case 3:
                baseViewHolder.setText(R.id.content, "[语音]");
                break;
            case 6:
                baseViewHolder.setText(R.id.content, JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class).getContent());
                break;
            default:
                baseViewHolder.setText(R.id.content, "请升级新版本查看");
        }

    }

    /**
     * Used by the first convert overload: loads the face URL into head_photo with a
     * RoundCornerTransform of corner value 10, then sets the nickname text.
     */
    public final void bindUserInfo(BaseViewHolder baseViewHolder, String face, String nick) {
        Glide.with(context).load(face).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundCornerTransform(context, 10))).into((ImageView) baseViewHolder.getView(R.id.head_photo));
        baseViewHolder.setText(R.id.nick, nick);
    }
}
