package com.miriria.base_self_innovate.model.vo;

/**
 * Feature switches the server sets.
 */
public class SwitchVo {
    public boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
