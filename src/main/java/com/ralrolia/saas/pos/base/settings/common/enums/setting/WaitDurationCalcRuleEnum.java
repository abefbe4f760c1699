/*
 * Names the two rules for estimating wait time: average preparation time or a busy-period
 * calculation, each with a code and description.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

public enum WaitDurationCalcRuleEnum {
    AVG("AVG","平均制作时长"),
    BUSY("BUSY","繁忙计算时长"),
    ;

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    WaitDurationCalcRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
