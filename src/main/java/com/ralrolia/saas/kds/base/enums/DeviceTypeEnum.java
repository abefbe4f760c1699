/*
 * Device types keyed by integer code, 17 for KDS and 7 for POS. getByCode returns null at once for
 * a null code, and also returns null for any number that matches neither constant.
 */
package com.ralrolia.saas.kds.base.enums;

public enum DeviceTypeEnum {

    KDS(17,"kds设备"),

    POS(7,"pos设备")
    ;

    private Integer code;
    private String desc;

    DeviceTypeEnum(Integer code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static DeviceTypeEnum getByCode(Integer code){
        if(code == null){
           return null;
        }
        for(DeviceTypeEnum thisEnum:values()){
            if(thisEnum.getCode().equals(code)){
                return thisEnum;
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
}
