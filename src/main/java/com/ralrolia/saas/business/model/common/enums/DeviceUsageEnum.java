/*
 * Defines the two device usages, cooking and pickup delivery, with integer codes 1 and 2.
 * DeviceNumberEnum and KdsTypeEnum attach one of these to their constants, and getByCode restores
 * a usage from its stored number.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DeviceUsageEnum implements BaseEnum<Integer>{

    COOK(1,"制作设备"),
    DELIVERY(2,"取餐设备"),
    ;



    private int code;
    private String desc;
    DeviceUsageEnum(int pCode,String pDesc){
        code = pCode;
        desc = pDesc;
    }
    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }


    /**
     * A null code returns null immediately. Otherwise the boxed code of each constant is compared
     * by value, so getByCode(2) returns DELIVERY and getByCode(3) returns null.
     */
    public static DeviceUsageEnum getByCode(Integer code){
        if(code==null) {
            return null;
        }
        DeviceUsageEnum[] deviceUsageEnums=values();
        for(DeviceUsageEnum deviceUsageEnum:deviceUsageEnums){
            if(deviceUsageEnum.code().equals(code)){
                return deviceUsageEnum;
            }
        }
        return null;
    }
}
