/*
 * Lists the partner delivery sources, each with a code, a numeric delivery value and a display
 * name. A source can be found from its delivery value.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import java.util.Objects;

public enum PartnerShopBizSourceEnum {
    DATA("DATA", 5, "达达配送"),

    SHUN_FENG("SHUN_FENG", 6, "顺丰配送"),

    FENGNIAO_PAOTUI("FENGNIAO_PAOTUI",14,"蜂鸟跑腿"),

    FENGNIAO_V3("FENGNIAO_V3",101,"蜂鸟聚合"),
    ;

    private final String code;

    private final Integer deliveryValue;

    /**
     * Display text returned by getName. The built-in name() still returns the constant's
     * identifier, such as "DATA".
     */
    private final String name;

    PartnerShopBizSourceEnum(String code, Integer value, String name) {
        this.code = code;
        this.deliveryValue = value;
        this.name = name;
    }

    /**
     * Uses Objects.equals, so null matches no constant and yields null. A value of 14 gives
     * FENGNIAO_PAOTUI.
     */
    public static PartnerShopBizSourceEnum getEnumByDeliveryValue(Integer value) {
        for (PartnerShopBizSourceEnum anEnum : PartnerShopBizSourceEnum.values()) {
            if (Objects.equals(anEnum.getDeliveryValue(), value)) {
                return anEnum;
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


    public String getName() {
        return name;
    }

}
