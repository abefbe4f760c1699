/*
 * Risk categories (none, single device, multiple devices and fulfilment task), each with a code
 * and a label.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum RiskTypeEnum {
    NONE("NONE", "无风险"),
    SINGLE_DEVICE("SINGLE_DEVICE", "单设备风险"),
    MORE_DEVICE("MORE_DEVICE", "多设备"),
    FULFILL_TASK("FULFILL_TASK", "履约任务"),
    ;
    private String code;
    private String desc;

    RiskTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Unmatched codes fall back to NONE, so an unknown risk code is treated as no risk and the
     * method never returns null.
     */
    public static RiskTypeEnum getByCode(String code) {
        for (RiskTypeEnum typeEnum : RiskTypeEnum.values()) {
            if (StringUtil.equals(code, typeEnum.getCode())) {
                return typeEnum;
            }
        }
        return NONE;
    }
}
