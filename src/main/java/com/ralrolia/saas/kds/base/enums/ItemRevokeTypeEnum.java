/*
 * Revoke categories for dish items, each with a code, an operate flag and a reason text, looked up
 * by code through getEnumByCode, which returns null when nothing matches.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemRevokeTypeEnum {

    /**
     * 无特殊
     */
    NORMAL("NORMAL", "Y", ""),

    /**
     * 拼菜-子菜
     */
    JOINED_ITEM("JOINED_ITEM", "N", "拼菜-子菜"),

    /**
     * 套餐
     */
    COMBO_ITEM("COMBO_ITEM", "N", "套餐"),
    ;

    /**
     * 编码
     */
    private String code;

    /**
     * 撤销原因
     */
    private String reason;

    /**
     * 是否可恢复
     */
    private String operate;

    /**
     * Parameters come in the order code, operate, reason, unlike the field order, so
     * NORMAL("NORMAL", "Y", "") sets operate to "Y" and leaves the reason empty; only NORMAL has
     * "Y".
     */
    ItemRevokeTypeEnum(String code, String operate, String reason) {
        this.code = code;
        this.reason = reason;
        this.operate = operate;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public String getOperate() {
        return operate;
    }

    public static ItemRevokeTypeEnum getEnumByCode(String code) {
        for (ItemRevokeTypeEnum value : ItemRevokeTypeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
