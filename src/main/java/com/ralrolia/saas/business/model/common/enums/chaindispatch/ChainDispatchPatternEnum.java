/*
 * Lists the dispatch patterns (template, single item, data, custom) as string codes with Chinese
 * labels via BaseEnum<String>; getByCode resolves a code to its pattern.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 数据下发模式枚举
 *
 */
public enum ChainDispatchPatternEnum implements BaseEnum<String> {

    /**
     * 模板
     */
    TEMPLATE("TEMPLATE", "模版"),

    /**
     * 单条
     */
    SINGLE("SINGLE", "单条"),

    /**
     * 数据
     */
    INFORMATION("INFORMATION", "数据"),

    /**
     * 自定义
     */
    CUSTOM("CUSTOM", "自定义");


    private final String code;
    private final String desc;


    ChainDispatchPatternEnum(String code, String desc) {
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
    public static ChainDispatchPatternEnum getByCode(String code) {
        // Null and empty codes return null up front instead of entering the scan.
        if(code == null || "".equals(code)){
            return null;
        }
        for (ChainDispatchPatternEnum value : ChainDispatchPatternEnum.values()) {
            // Exact, case-sensitive comparison, so "SINGLE" matches while "single" falls through
            // to the final null.
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }

}
