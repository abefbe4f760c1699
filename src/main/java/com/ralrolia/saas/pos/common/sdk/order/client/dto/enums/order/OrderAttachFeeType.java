/*
 * Lists the kinds of order surcharge by code and description, where the code is what gets stored
 * and getByCode turns it back into a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订单附加费类型
 */
public enum OrderAttachFeeType {
    SERVICE_CHARGE("SERVICE_CHARGE", "服务费"),
    /**
     * Each code equals its constant's name, so lookups compare against exactly these letters.
     */
    BJF("BJF", "包厢费"),
    CHF("CHF", "餐盒费"),
    PSF("PSF", "配送费"),
    DBDF("DBDF", "打包袋费"),
    ZZCSF("ZZCSF", "自助超时费"),
    XFBQ("XFBQ", "最低消费差额"),
            ;
    private String code;
    private String desc;

    OrderAttachFeeType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a blank code or any code outside the seven listed, e.g. "SERVICE_CHARGE"
     * gives SERVICE_CHARGE and "service_charge" gives null.
     */
    public static OrderAttachFeeType getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderAttachFeeType thisEnum : OrderAttachFeeType.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
