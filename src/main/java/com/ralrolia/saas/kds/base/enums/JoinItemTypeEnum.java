/*
 * Main and joined dish roles, including the one-dish-multiple-ways variants, resolved from a code
 * by getByCode, which yields null for an unknown code.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum JoinItemTypeEnum {

    /**
     * 主菜
     */
    MAIN("MAIN", "主菜"),
    /**
     * 拼菜
     */
    JOINED("JOINED", "拼菜"),

    /**
     * 主菜，一品多吃
     */
    MULTI_EATING_MAIN("ME_MAIN", "一品多吃主菜"),

    /**
     * 拼菜，一品多吃
     */
    MULTI_EATING_JOINED("ME_JOINED", "一品多吃子菜");

    private String code;

    private String desc;


    JoinItemTypeEnum(String code, String desc) {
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
     * Matches the code field, not the constant name: the multi-eating variants use "ME_MAIN" and
     * "ME_JOINED", so getByCode("MULTI_EATING_MAIN") returns null.
     */
    public static JoinItemTypeEnum getByCode(String code) {
        for (JoinItemTypeEnum typeEnum : JoinItemTypeEnum.values()) {
            if (StringUtil.equals(code, typeEnum.getCode())) {
                return typeEnum;
            }
        }
        return null;
    }

}
