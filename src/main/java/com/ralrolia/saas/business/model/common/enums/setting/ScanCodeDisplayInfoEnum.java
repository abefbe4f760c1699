/*
 * Chooses the waiting information shown to scan-code customers, either counts alone or counts plus
 * wait time, keyed by an Integer code.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum  ScanCodeDisplayInfoEnum {

    ORDER_QTY_COPIES(1,"制作中订单数/杯数"),
    ORDER_QTY_COPIES_WAIT_TIME(2,"制作中订单数/杯数和等待时长");



    private Integer code ;


    private String desc;


    /**
     * Objects.equals compares the boxed Integer by value, so of(2) returns
     * ORDER_QTY_COPIES_WAIT_TIME. Null or any other number returns null.
     */
    public static ScanCodeDisplayInfoEnum of(Integer code){

        for (ScanCodeDisplayInfoEnum anEnum : ScanCodeDisplayInfoEnum.values()) {
            if(Objects.equals(anEnum.code,code)){
                return anEnum;
            }
        }
        return null;
    }



    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ScanCodeDisplayInfoEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
