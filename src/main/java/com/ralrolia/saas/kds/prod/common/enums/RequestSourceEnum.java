/*
 * Lists the four client sources a request can come from, each with a code equal to its constant
 * name and a description; the enum offers no lookup by code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum RequestSourceEnum {

    KDS_CLIENT("KDS_CLIENT", "KDS客户端"),
    WEB_BUSINESS_MANAGER("WEB_BUSINESS_MANAGER", "商家中心KDS"),
    K_MOBILE_IOS("K_MOBILE_IOS", "掌客IOS端"),
    K_MOBILE_ANDROID("K_MOBILE_ANDROID", "掌客Android端"),
    ;

    private String code;

    private String desc;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    RequestSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
