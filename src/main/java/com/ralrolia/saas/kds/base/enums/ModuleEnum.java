/*
 * Lists the business modules, each with a code and a description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 业务模块, used on RestController and as the sunfire log group.
 */
public enum ModuleEnum {
    DEFAULT("DEFAULT", "默认模块"),
    BASE_MODULE("BASE_MODULE", "基础模块"),
    GOODS_MODULE("GOODS_MODULE", "商品模块"),
    KDS_MODULE("KDS_MODULE", "KDS模块");

    /**
     * Returned by getName; it does not replace Enum.name(), though here both give the same text.
     */
    private final String name;
    private final String desc;

    ModuleEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
