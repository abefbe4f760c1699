/*
 * Ways to revoke: the previous action, a chosen record, or chosen dishes, each with a code and a
 * label.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 撤销类型
 */
public enum RevokeTypeEnum {

    REVOKE_PRE("REVOKE_PRE", "撤销上一次"),
    REVOKE_RECORD("REVOKE_RECORD", "按记录撤销"),
    REVOKE_DISHES("REVOKE_DISHES", "按菜品撤销"),
    ;

    private String code;

    private String desc;

    RevokeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code matches, else null. Callers must handle null, since there is
     * no default revoke type.
     */
    public static RevokeTypeEnum getByCode(String code) {
        for (RevokeTypeEnum value : RevokeTypeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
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
