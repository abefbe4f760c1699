/*
 * Names the service domains that SyncBusiEnum groups its sync types under, and resolves a domain
 * from its code.
 */
package com.ralrolia.saas.kds.prod.common.enums.sync;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SyncDomainEnum {
    // 商户服务
    SAAS_MERCHANT("SAAS_MERCHANT", "商户基础领域"),
    // 商户基础设置服务
    POS_BUSINESS_SVR("POS_BUSINESS_SVR", "商户基础设置领域"),
    // 组织机构服务
    POS_ORGANIZATION("POS_ORGANIZATION", "组织机构领域"),
    POS_KDS("POS_KDS", "kds基础领域"),
    POS_DEVICE("POS_DEVICE", "门店设备"),
    ;
    private final String code;
    private final String desc;

    SyncDomainEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans every constant. Codes equal the constant names, so getByCode("POS_KDS") returns
     * POS_KDS and getByCode("KDS") returns null. Unlike the other lookups, no empty-string check
     * comes before the loop.
     */
    public static SyncDomainEnum getByCode(String code) {
        for (SyncDomainEnum syncDomainEnum : SyncDomainEnum.values()) {
            if (StringUtil.equals(syncDomainEnum.getCode(), code)) {
                return syncDomainEnum;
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
