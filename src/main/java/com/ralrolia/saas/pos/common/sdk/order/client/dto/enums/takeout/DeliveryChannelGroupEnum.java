/*
 * Splits delivery into two groups, third-party platform delivery and merchant self-delivery, each
 * with a code and name, and resolves a code to its group.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Objects;

public enum DeliveryChannelGroupEnum {


    THIRD_PLATFORM("THIRD_PLATFORM", "三方平台配送"),

    SELF("SELF", "商家自配送")

    ;

    private String code;
    private String name;

    DeliveryChannelGroupEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Blank codes return null before the scan. The scan uses Objects.equals, so a null stored code
     * cannot throw. An unmatched code also returns null.
     */
    public static DeliveryChannelGroupEnum getEnumByCode(String code) {
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(DeliveryChannelGroupEnum anEnum : DeliveryChannelGroupEnum.values()) {
            if(Objects.equals(anEnum.getCode(), code)) {
                return anEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
