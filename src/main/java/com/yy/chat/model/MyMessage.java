package com.yy.chat.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * An IM message as JSON in a custom element: its type (see MessageType), content type (0/5 text,
 * 2 image, 3 voice, 6 text tip, see ContentType for commands), content, and both users: chatUser
 * sent it, toUser receives it.
 */
public class MyMessage {
    public int messageType;
    public int contentType;
    public String content;
    public UserVo toUser;
    public UserVo chatUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public UserVo getToUser() {
        return toUser;
    }

    public UserVo getChatUser() {
        return chatUser;
    }
}
