package com.miriria.base_self_innovate.model.vo;

/**
 * One entry of the circle list: a post and its author.
 */
public class CircleListRespone {
    public UserVo userVo;
    public CircleVo circleVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }
}
