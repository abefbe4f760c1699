/*
 * Separates dispatching data from revoking it, each a string code with a Chinese label under
 * BaseEnum<String>; getByCode maps a code back to the operation.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 数据下发类型枚举
 *
 */
public enum ChainDispatchTypeEnum implements BaseEnum<String> {

    /**
     * 下发
     */
    DISPATCH("DISPATCH", "下发"),

    /**
     * 撤回
     */
    REVOKE("REVOKE", "撤回");


    private final String code;
    private final String desc;


    ChainDispatchTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * 根据code获取枚举
     *
     * @param code 编码
     * @return 枚举
     */
    public static ChainDispatchTypeEnum getByCode(String code) {
        // Null and empty input return null before the two constants are scanned.
        if(code == null || "".equals(code)){
            return null;
        }
        for (ChainDispatchTypeEnum value : ChainDispatchTypeEnum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        // Reached for any code other than "DISPATCH" or "REVOKE"; the match is case-sensitive.
        return null;
    }

}
