/*
 * Holds the numeric delivery states received from the PaaS side and converts them to the
 * string-coded DeliveryStatusEnum. getEnumByValue turns a raw Integer into a constant, and
 * mapDeliveryStatusEnum on that constant gives the common status. Values that match no constant
 * stop at the first step with null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import java.util.Objects;

public enum PaasDeliveryStatusEnum {
    /**
     * Values run from -1 to 8 with 7 unused, so getEnumByValue(7) returns null.
     */
    FAILED_DISPATCH(-1, "下发失败"),

    WAIT_DISPATCH(0, "待下发"),

    WAIT_ACCEPT(1, "待接单"),

    WAIT_PICK_UP(2, "待取货"),

    DELIVERING(3, "配送中"),

    ARRIVED(4, "配送完成"),

    CANCEL(5, "配送取消"),

    VERING_EXCEPTION(6, "配送异常"),

    PICK_UP_EXCEPTION(8, "配送失败")

    ;

    /**
     * Boxed, so lookups compare it with Objects.equals rather than ==.
     */
    private Integer value;

    /**
     * Objects.equals compares the boxed values by content. Integer identity would only hold for
     * cached small values, so == could miss a match. Null input returns null before the scan.
     */
    public static PaasDeliveryStatusEnum getEnumByValue(Integer value){
        if(value == null){
            return null;
        }
        for(PaasDeliveryStatusEnum statusEnum : PaasDeliveryStatusEnum.values()){
            if(Objects.equals(statusEnum.getValue(), value)){
                return statusEnum;
            }
        }
        return null;
    }

    /**
     * Every constant maps one-to-one except the two exception states, which both become ABNORMAL.
     * For example, a raw 8 resolves to PICK_UP_EXCEPTION and maps to ABNORMAL. The default branch
     * returns null for any constant added without a case here.
     */
    public DeliveryStatusEnum mapDeliveryStatusEnum(){
        switch (this){
            case FAILED_DISPATCH:{
                return DeliveryStatusEnum.FAILED_DISPATCH;
            }
            case WAIT_DISPATCH:{
                return DeliveryStatusEnum.WAIT_DISPATCH;
            }
            case WAIT_ACCEPT:{
                return DeliveryStatusEnum.WAIT_ACCEPT;
            }
            case WAIT_PICK_UP:{
                return DeliveryStatusEnum.WAIT_PICK_UP;
            }
            case DELIVERING:{
                return DeliveryStatusEnum.DELIVERING;
            }
            case ARRIVED:{
                return DeliveryStatusEnum.ARRIVED;
            }
            case CANCEL:{
                return DeliveryStatusEnum.CANCEL;
            }
            case VERING_EXCEPTION:
            case PICK_UP_EXCEPTION:{
                return DeliveryStatusEnum.ABNORMAL;
            }
            default:{
                return null;
            }
        }
    }
    /**
     * Declared after the mapping method, but still set by the constructor like value.
     */
    private String desc;

    PaasDeliveryStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
