/*
 * Lists the delivery states used by the order side, each with a string code and a Chinese
 * description. PaasDeliveryStatusEnum maps its numeric states onto these constants, so these codes
 * are the common form.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Objects;

public enum DeliveryStatusEnum {

    FAILED_DISPATCH("FAILED_DISPATCH", "下发失败"),

    /**
     * No PaasDeliveryStatusEnum value maps here or to CANCELLING, so these two states come from
     * elsewhere.
     */
    DISPATCHING("DISPATCHING", "下发中"),

    WAIT_DISPATCH("WAIT_DISPATCH", "待下发"),

    WAIT_ACCEPT("WAIT_ACCEPT", "待接单"),

    WAIT_PICK_UP("WAIT_PICK_UP", "待取货"),

    DELIVERING("DELIVERING", "配送中"),

    ARRIVED("ARRIVED", "配送完成"),

    CANCELLING("CANCELLING", "取消中"),

    CANCEL("CANCEL", "配送取消"),

    /**
     * Receives both numeric exception states of PaasDeliveryStatusEnum, 6 and 8.
     */
    ABNORMAL("ABNORMAL", "配送异常")

    ;
    private String code;
    private String desc;

    /**
     * Null or blank codes return null. Otherwise it scans the constants for an exact code match
     * and returns null when none matches.
     */
    public static DeliveryStatusEnum getEnumByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(DeliveryStatusEnum statusEnum : DeliveryStatusEnum.values()){
            if(Objects.equals(statusEnum.getCode(), code)){
                return statusEnum;
            }
        }
        return null;
    }

    DeliveryStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
