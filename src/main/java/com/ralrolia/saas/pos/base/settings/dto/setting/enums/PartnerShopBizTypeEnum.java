/*
 * Identifies the kind of partner shop setting; only DELIVERY is defined. Each kind has a code, a
 * numeric value that maps back to the constant, and a description.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import java.util.Objects;

public enum PartnerShopBizTypeEnum {
    DELIVERY("DELIVERY", 3, "配送域的配置"),
    ;

    private String code;

    private Integer deliveryValue;

    private String desc;

    PartnerShopBizTypeEnum(String code, Integer value, String desc) {
        this.code = code;
        this.deliveryValue = value;
        this.desc = desc;
    }

    /**
     * Compares with Objects.equals, so 3 returns DELIVERY, and null or any other value returns
     * null.
     */
    public static PartnerShopBizTypeEnum getEnumByDeliveryValue(Integer value) {
        for (PartnerShopBizTypeEnum typeEnum : PartnerShopBizTypeEnum.values()) {
            if (Objects.equals(typeEnum.getDeliveryValue(), value)) {
                return typeEnum;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public Integer getDeliveryValue() {
        return deliveryValue;
    }


    public String getDesc() {
        return desc;
    }
}
