/*
 * Chooses how wait duration is calculated, from the average making time or from a busy-period
 * rule, with codes read only through getCode and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

public enum  WaitDurationCalcRuleEnum {

    AVG("AVG", "平均制作时长"),
    BUSY("BUSY", "繁忙计算时长")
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
