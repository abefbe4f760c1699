/*
 * Operations tasks, each with a code and a description: uploading order fulfilment data, uploading
 * the smart-assignment stall cache, and resetting that cache.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OpsTypeEnum {

    UPLOAD_ORDER_INFO("UPLOAD_ORDER_INFO", "上传订单履约信息"),

    UPLOAD_STATION_STALL_FULFILL_CACHE("UPLOAD_STATION_STALL_FULFILL_CACHE", "上传智能分配档口数据"),

    RESET_STATION_STALL_FULFILL_CACHE("RESET_STATION_STALL_FULFILL_CACHE", "重置智能分配档口缓存"),

    ;

    private final String code;

    private final String desc;

    /**
     * The message argument is stored as desc, which is the value getDesc returns.
     */
    OpsTypeEnum(String code, String message) {
        this.code = code;
        this.desc = message;
    }

    /**
     * Blank or unmatched codes give null; matching is exact and case-sensitive.
     */
    public static OpsTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OpsTypeEnum thisEnum : OpsTypeEnum.values()) {
            if(thisEnum.getCode().equals(code)) {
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
