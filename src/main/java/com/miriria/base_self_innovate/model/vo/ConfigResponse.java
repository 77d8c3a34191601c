/*
 * The server config as parsed from JSON: the configured texts and the feature switches.
 */
package com.miriria.base_self_innovate.model.vo;

public class ConfigResponse {
    public ConfigVo configVo;
    public SwitchVo switchVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}
