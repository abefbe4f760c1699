/*
 * Two ways of controlling ordering across several devices, by device or by account, each pairing a
 * string code with a display description. getByCode turns a stored code back into its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

public enum  MultiDeviceOrderingControlTypeEnum {

    ORDERING_BY_DEVICE("ORDERING_BY_DEVICE", "按设备纬度下单"),
    ORDERING_BY_ACCOUNT("ORDERING_BY_ACCOUNT", "按账号纬度下单");


    private final String code;
    private final String desc;

    MultiDeviceOrderingControlTypeEnum(String code, String desc){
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
     * Calls value.code.equals(code), so a null argument matches nothing. Both null and an unknown
     * code such as "BY_TABLE" return null, so callers must check the result.
     */
    public static MultiDeviceOrderingControlTypeEnum getByCode(String code){
        for(MultiDeviceOrderingControlTypeEnum value : MultiDeviceOrderingControlTypeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }

        return null;
    }

}
