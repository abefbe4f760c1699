/*
 * Lists the key prefixes passed to the cache services, each pairing a code with a CacheScopeEnum
 * and a readable label; every constant here uses CacheScopeEnum.SHOP. getByCode maps a stored code
 * string back to its constant, and the three getters expose the fields through ScopeCachePrefix.
 */
package com.ralrolia.saas.kds.kpos.cache.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheScopeEnum;
import com.ralrolia.saas.pos.component.cache.ScopeCachePrefix;

public enum CachePrefixEnum implements ScopeCachePrefix {

    SETTING_SMART_ALLOCATION_STALL("SETTING_SMART_ALLOCATION_STALL", CacheScopeEnum.SHOP, "智能分配-档口"),
    SETTING_SMART_ALLOCATION_STATION("SETTING_SMART_ALLOCATION_STATION", CacheScopeEnum.SHOP, "智能分配-站点"),
    SHOP_SETTINGS("SHOP_SETTINGS", CacheScopeEnum.SHOP, "门店设置"),
    DISH_WARN("DISH_WARN", CacheScopeEnum.SHOP, "门店菜品设置"),
    PRINTER("PRINTER", CacheScopeEnum.SHOP, "打印机"),
    WORKER("WORKER", CacheScopeEnum.SHOP, "上班员工"),
    WORKER_STALL("WORKER_STALL", CacheScopeEnum.SHOP, "员工-档口"),
    KDS_STALL("KDS_STALL", CacheScopeEnum.SHOP, "档口信息"),
    KDS_STATION("KDS_STATION", CacheScopeEnum.SHOP, "站点(屏显)信息"),
    KDS_TABLE_AREA("KDS_TABLE_AREA", CacheScopeEnum.SHOP, "门店桌台区域"),
    KDS_TABLE("KDS_TABLE", CacheScopeEnum.SHOP, "门店桌台"),
    FULFILL_ORDER("FULFILL_ORDER", CacheScopeEnum.SHOP, "履约单缓存"),
    FULFILL_ORDER_ITEM("FULFILL_ORDER_ITEM", CacheScopeEnum.SHOP, "履约菜品缓存"),
    KDS_ORDER_ID_MAPPING_POS("KDS_ORDER_ID_MAPPING_POS", CacheScopeEnum.SHOP, "KDS订单ID映射POS订单ID"),
    UN_SAVE_DB_ORDER_ID("UN_SAVE_DB_ORDER_ID", CacheScopeEnum.SHOP, "未写入数据库订单ID"),
    UN_PUSH_KITCHEN_ORDER_ID("UN_PUSH_KITCHEN_ORDER_ID", CacheScopeEnum.SHOP, "未推送履约中心订单ID"),
    FULFILLING_ORDER_ID("FULFILLING_ORDER_ID", CacheScopeEnum.SHOP, "履约中的订单ID"),
    COMPLETE_ORDER("COMPLETE_ORDER", CacheScopeEnum.SHOP, "订单领域模型"),
    ;

    /**
     * Linear search over values() comparing codes with case-sensitive equals; a null, blank or
     * unmatched code returns null. Every code matches its constant name, so getByCode("PRINTER")
     * returns PRINTER just as valueOf would, but an unknown code yields null where valueOf throws.
     */
    public static CachePrefixEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (CachePrefixEnum _enum : CachePrefixEnum.values()) {
                if (_enum.getCode().equals(code)) {
                    return _enum;
                }
            }
        }
        return null;
    }

    private final String code;
    private final CacheScopeEnum scope;
    private final String desc;

    /**
     * Only stores the three arguments. The code doubles as the lookup key for getByCode, so if two
     * constants shared a code, the one declared first would always be returned.
     */
    CachePrefixEnum(String code, CacheScopeEnum scope, String desc) {
        this.code = code;
        this.scope = scope;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public CacheScopeEnum getScope() {
        return scope;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
