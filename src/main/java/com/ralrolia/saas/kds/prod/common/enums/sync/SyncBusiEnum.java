/*
 * Catalogues the business data types that are synchronised, tying each code to the domain of the
 * service it belongs to. getByCode resolves a type only when both its code and its domain agree.
 * filterValues returns every type except an excluded set, in declaration order.
 */
package com.ralrolia.saas.kds.prod.common.enums.sync;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum SyncBusiEnum {
    // POS 组织机构服务
    SHOP_INFO("SHOP_INFO", SyncDomainEnum.POS_ORGANIZATION, "门店信息"),
    // MERCHANT 商户服务
    SHOP_EMPLOYEE("SHOP_EMPLOYEE", SyncDomainEnum.SAAS_MERCHANT, "门店账号"),
    // BUSINESS 商户基础设置服务,门店台位区域
    SHOP_AREA("SHOP_AREA", SyncDomainEnum.POS_BUSINESS_SVR, "门店桌台区域"),
    // BUSINESS 商户基础设置服务,门店台位
    SHOP_TABLE("SHOP_TABLE", SyncDomainEnum.POS_BUSINESS_SVR, "门店桌台"),
    // MERCHANT 商户服务, 人员权限
    @Deprecated
    SHOP_PERMISSION("SHOP_PERMISSION", SyncDomainEnum.SAAS_MERCHANT, "人员权限"),
    // MERCHANT 商户服务, 门店权限
    SHOP_AUTH("SHOP_AUTH", SyncDomainEnum.SAAS_MERCHANT, "门店权限"),
    // 菜品预警
    SYNC_DISH_WARN("SYNC_DISH_WARN", SyncDomainEnum.POS_KDS, "菜品预警"),
    // 档口信息
    SYNC_STALL("SYNC_STALL", SyncDomainEnum.POS_KDS, "档口信息"),
    SYNC_STALL_ONLY("SYNC_STALL_ONLY", SyncDomainEnum.POS_KDS, "档口"),
    SYNC_STALL_DISH("SYNC_STALL_DISH", SyncDomainEnum.POS_KDS, "档口菜品"),
    SYNC_STALL_TABLE("SYNC_STALL_TABLE", SyncDomainEnum.POS_KDS, "档口桌台"),
    SYNC_PRINTER("SYNC_PRINTER", SyncDomainEnum.POS_KDS, "打印机信息"),
    SYNC_STATION("SYNC_STATION", SyncDomainEnum.POS_KDS, "站点信息"),
    SYNC_SETTING("SYNC_SETTING", SyncDomainEnum.POS_KDS, "配置"),
    SYNC_VERSION("SYNC_VERSION", SyncDomainEnum.POS_KDS, "数据版本"),
    SYNC_ORDER("SYNC_ORDER", SyncDomainEnum.POS_KDS, "订单"),
    // POS_DEVICE 门店设备
    DEVICE_AGREEMENT("DEVICE_AGREEMENT", SyncDomainEnum.POS_DEVICE, "门店设备"),
    ;
    private final String code;
    private final String desc;
    /**
     * Several codes share POS_KDS, so the domain alone does not identify a type.
     */
    private final SyncDomainEnum domain;

    /**
     * Parameters come as code, domain, desc, while the fields list desc before domain.
     */
    SyncBusiEnum(String code, SyncDomainEnum domain, String desc) {
        this.code = code;
        this.desc = desc;
        this.domain = domain;
    }

    /**
     * The loop runs when either argument is present, but a constant matches only if both its code
     * and its domain equal the arguments. For example, getByCode("SYNC_ORDER", POS_KDS) returns
     * SYNC_ORDER, while getByCode("SYNC_ORDER", POS_DEVICE) returns null.
     */
    public static SyncBusiEnum getByCode(String code, SyncDomainEnum domain) {
        if (ObjectUtil.isNotNull(domain) || StringUtil.isNotBlank(code)) {
            for (SyncBusiEnum value : SyncBusiEnum.values()) {
                // All codes are distinct, so at most one constant can match.
                if (StringUtil.equals(value.code, code) && ObjectUtil.equal(value.domain, domain)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * A null or empty list means nothing is excluded. Otherwise, filterValues([SHOP_PERMISSION])
     * returns the other sixteen constants, and duplicate entries change nothing because only
     * membership is tested.
     */
    public static List<SyncBusiEnum> filterValues(List<SyncBusiEnum> filterEnums) {
        if(CollectionUtil.isEmpty(filterEnums)){
            return ListUtil.of(values());
        }
        // A new list is built on each call, so callers can modify it without touching the enum.
        List<SyncBusiEnum> values = new ArrayList<>();
        for (SyncBusiEnum value : SyncBusiEnum.values()) {
            if (!filterEnums.contains(value)) {
                values.add(value);
            }
        }
        return values;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public SyncDomainEnum getDomain() {
        return domain;
    }
}
