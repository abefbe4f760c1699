/*
 * Lists business modules, each with a string code and a description; getByCode resolves a code
 * back to its module.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * <strong>功能描述</strong>：业务模块类型<br>
 */
public enum ModuleEnum {
    DEFAULT("00", "default"),
    LOGIN("login", "会员登录退出功能模块"),
    PRE_PAY("prePay", "扫码先付功能模块"),
    AFTER_PAY("afterPay", "扫码先付功能模块"),
    OTHER("other", "其他模块");

    private String code;
    private String desc;

    ModuleEnum(String code, String desc) {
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
     * Exact, case-sensitive match on code, returning null for blank or unknown input. PRE_PAY and
     * AFTER_PAY share a description, so only "prePay" and "afterPay" tell them apart. DEFAULT's
     * code is "00", so getByCode("default") returns null.
     */
    public static ModuleEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ModuleEnum thisEnum : ModuleEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }
}
