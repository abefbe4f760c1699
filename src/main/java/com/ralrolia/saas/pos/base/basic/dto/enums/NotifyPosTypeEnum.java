/*
 * Lists the kinds of notice sent to a POS terminal, each with a code equal to its constant name
 * and a Chinese description, and resolves a received code back to its constant.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * @Description: 通知Pos端类型
 */
public enum NotifyPosTypeEnum {

    MUTEX_LOGOUT("MUTEX_LOGOUT", "登录互斥退出"),
    SHOP_INFO_CHANGE("SHOP_INFO_CHANGE", "商户信息改变"),
    LIMIT_LOGIN_ALERT("LIMIT_LOGIN_ALERT", "总部限制商户登录提醒弹框"),
    AGREEMENT_EXPIRE_REMIND("AGREEMENT_EXPIRE_REMIND", "设备合约过期提醒"),

    OTHER("OTHER", "其他");
    private final String code;
    private final String desc;

    NotifyPosTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order; a blank or unmatched code gives null rather than OTHER,
     * so only the literal "OTHER" yields that constant.
     */
    public static NotifyPosTypeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (NotifyPosTypeEnum value : NotifyPosTypeEnum.values()) {
                if (value.code.equals(code)) {
                    return value;
                }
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
