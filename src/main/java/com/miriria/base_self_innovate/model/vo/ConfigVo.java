package com.miriria.base_self_innovate.model.vo;

/**
 * Texts the server configures: the complaint contact and the hint shown to a frozen account.
 */
public class ConfigVo {
    public String complaintTitle;
    public String complaintContent;
    public String freezeHint;

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getFreezeHint() {
        return freezeHint;
    }
}
