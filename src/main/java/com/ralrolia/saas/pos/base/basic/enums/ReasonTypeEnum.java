/*
 * Reasons a user is logged out or refused login, each pairing a code with its message text;
 * SsoActionTypeEnum refers to these codes as plain strings.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ReasonTypeEnum {

    /**
     * The texts of HANDOVER_LOGIN_PAGE_LOGOUT, HANDOVER_FORCE_LOGOUT, INITIATIVE_FORCE_LOGOUT and
     * HANDOVER_FORCE_LOGIN each hold two %s placeholders, so they are format templates needing two
     * arguments, while MUTEX_LOGOUT and LIMIT_LOGIN are complete texts.
     */
    HANDOVER_LOGIN_PAGE_LOGOUT("HANDOVER_LOGIN_PAGE_LOGOUT", "“%s”已在“%s”进行登录，无法完成交班，请重新登录后继续使用"),
    MUTEX_LOGOUT("MUTEX_LOGOUT", "您当前账号已在其他设备登录，如需继续使用，请重新登录"),
    HANDOVER_FORCE_LOGOUT("HANDOVER_FORCE_LOGOUT", "“%s”正在“%s”进行交班，请交班完成后再进行登陆"),
    INITIATIVE_FORCE_LOGOUT("INITIATIVE_FORCE_LOGOUT", "“%s”在“%s”操作了登出账号，请重新登录"),
    HANDOVER_FORCE_LOGIN("HANDOVER_FORCE_LOGIN", "“%s”正在“%s”进行交班，请交班完成后再进行登陆"),
    LIMIT_LOGIN("LIMIT_LOGIN", "商户暂停营业，限制用户登录"),
    ;
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private ReasonTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static ReasonTypeEnum getCodeByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ReasonTypeEnum type : values()) {
            if (StringUtil.equals(type.getCode(), code)) {
                return type;
            }
        }
        return null;
    }
}
