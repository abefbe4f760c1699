/*
 * Names the cache groups that caches are built from. Each constant carries a code equal to its
 * constant name and a readable label, and getByCode turns a stored code string back into the
 * constant.
 */
package com.ralrolia.saas.kds.kpos.cache.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheGroup;

public enum CacheGroupsEnum implements CacheGroup {
    SMART_ALLOCATION_SIMPLE("SMART_ALLOCATION_SIMPLE", "智能分配缓存"),
    BASIC("BASIC", "门店基础"),
    BASIC_TABLE("BASIC_TABLE", "门店区域桌台"),
    BASIC_DISH("BASIC_DISH", "门店菜品设置"),
    SETTINGS("SETTINGS", "履约设置"),
    FULFILL("FULFILL", "履约"),

    FULFILL_ORDER("FULFILL_ORDER", "履约订单"),

    FULFILL_ORDER_ITEM("FULFILL_ORDER_ITEM", "履约菜品订单"),
    ;

    /**
     * Scans values() with case-sensitive equals and returns null, not an exception, for a null,
     * blank or unknown code. So getByCode("FULFILL") gives FULFILL, while "fulfill" gives null.
     */
    public static CacheGroupsEnum getByCode(String code) {

        if (StringUtil.isNotBlank(code)) {
            for (CacheGroupsEnum _enum : CacheGroupsEnum.values()) {
                if (_enum.getCode().equals(code)) {
                    return _enum;
                }
            }
        }
        return null;
    }
    private final String code;

    private final String desc;

    CacheGroupsEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }


}
