/*
 * Names the broad device categories, each with a code equal to its constant name and a display
 * description; the codes POS, KDS, CDS and SMART_PRINTER also appear in DeviceTypeEnum.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum DeviceCategoryEnum {
    POS("POS", "收银POS"),
    KDS("KDS", "KDS厨房显示屏"),
    CDS("CDS", "智慧屏"),
    KM_DEVICE("KM_DEVICE", "掌上客如云"),
    MOBILE_DEVICE("MOBILE_DEVICE", "移动设备"),
    SMART_PRINTER("SMART_PRINTER", "智能打印机");

    private String code;
    private String description;

    /**
     * A null or empty code returns null before the scan; otherwise the match is exact and
     * case-sensitive, so "pos" also yields null.
     */
    public static DeviceCategoryEnum getByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (DeviceCategoryEnum item : DeviceCategoryEnum.values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    DeviceCategoryEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
