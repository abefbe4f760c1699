/*
 * Identifies which id system a customer id belongs to, by code and description, and maps a code
 * string back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum CustomerTypeEnum {

    SAAS("SAAS", "SAAS"),
    ALIPAY("alipay", "支付宝id"),
    WECHAT("wechat", "微信openid注册"),
    KRY("KRY", "客如云顾客ID"),
    ;

    private final String code;
    private final String desc;

    CustomerTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive, but the codes mix cases. "alipay" and "wechat" are
     * lower case while "SAAS" and "KRY" are upper case, so getByCode("ALIPAY") returns null even
     * though a constant named ALIPAY exists. Codes that StringUtil.isBlank rejects return null
     * first.
     */
    public static CustomerTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        CustomerTypeEnum[] customerTypeEnums = CustomerTypeEnum.values();
        for (CustomerTypeEnum thisEnum : customerTypeEnums) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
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
