/*
 * Names the work states working, off duty and paused, resolved from a code.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 上班状态
 */
public enum WorkStatusEnum {

    WORKING("WORKING","工作中"),
    WORK_OFF("WORK_OFF","下班"),
    WORKING_PAUSE("WORKING_PAUSE","暂停工作");

    private String code;
    private String desc;

    WorkStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null before the scan, and an unmatched code such as "BREAK" also returns
     * null, so callers must handle both.
     */
    public static WorkStatusEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for (WorkStatusEnum thisEnum : values()) {
            if(thisEnum.getCode().equals(code)){
                return thisEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
