package com.yy.chat.model.chat;

/**
 * A text tip (content type 6), carried as JSON in MyMessage.content.
 */
public class TextTipChat {
    public String content;

    public String getContent() {
        return content;
    }
}
