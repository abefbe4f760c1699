/*
 * Says what kind of data a dispatch template links to, a shop or a business data record, as string
 * codes with Chinese labels via BaseEnum<String>.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 下发模版关联数据类型枚举
 *
 */
public enum ChainDispatchTemplateRelationTypeEnum implements BaseEnum<String> {
    SHOP("SHOP", "门店"), MODEL("MODEL", "业务数据");

    private final String code;
    private final String desc;

    ChainDispatchTemplateRelationTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code equals the argument exactly, e.g. "SHOP" gives SHOP; any
     * other value, null included, gives null.
     */
    public static ChainDispatchTemplateRelationTypeEnum getByCode(String code) {
        for (ChainDispatchTemplateRelationTypeEnum value : ChainDispatchTemplateRelationTypeEnum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

}
