/*
 * Classifies an organisation id as group, brand or shop; getOrgType derives the level by comparing
 * the id with the brand and group ids carried on a BusinessBaseReq, and getByCode maps stored
 * codes back.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import com.ralrolia.saas.business.model.common.req.BusinessBaseReq;

import java.util.Objects;

public enum VisibleOrgTypeEnum {

    GROUP("GROUP", "集团"),
    BRAND("BRAND", "品牌"),
    SHOP("SHOP", "门店"),

    ;

    private String code;
    private String desc;

    public static VisibleOrgTypeEnum getByCode(String code) {
        for (VisibleOrgTypeEnum value : VisibleOrgTypeEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Checks the brand id first, so an id equal to both the brand and group ids yields BRAND; any
     * other id falls through to SHOP without being checked. req must not be null, and because
     * Objects.equals treats two nulls as equal, a null orgId with a null brand id returns BRAND.
     */
    public static VisibleOrgTypeEnum getOrgType(BusinessBaseReq req, String orgId) {
        if (Objects.equals(orgId, req.getBrandId())) {
            return VisibleOrgTypeEnum.BRAND;
        } else if (Objects.equals(orgId, req.getOrgGroupId())) {
            return VisibleOrgTypeEnum.GROUP;
        }
        return VisibleOrgTypeEnum.SHOP;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    VisibleOrgTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
