package com.miriria.base_self_innovate.model.vo;

/**
 * One post of a user's circle.
 */
public class CircleVo {
    public long id;
    public String content;

    public String getContent() {
        return content;
    }
}
