/*
 * Sale versions an organisation can hold; only one constant, KUAIXIANGBAN, is defined, and
 * getByCode resolves a code string to it.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrgSaleVersionEnum {
    KUAIXIANGBAN("KUAIXIANGBAN", "快享版")
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OrgSaleVersionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unlike the sibling lookups there is no explicit null check; null goes straight to
     * StringUtil.equals, and an unmatched code returns null.
     */
    public static OrgSaleVersionEnum getByCode(String code) {

        for (OrgSaleVersionEnum orgSaleVersionEnum : values()) {
            if (StringUtil.equals(orgSaleVersionEnum.getCode(), code)) {
                return orgSaleVersionEnum;
            }
        }
        return null;
    }
}
