/*
 * Lists the device types that support a print switch: the cashier POS, the ordering app and tablet
 * ordering. Each has a code and a description, and a constant can be looked up by its code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 打印开关支持的设备类型
 */
public enum PrintSwitchSupportDeviceTypeEnum implements BaseEnum<String> {

    /**
     * 收银 POS 机
     */
    KPOS("KPOS","收银POS"),

    /**
     * 点餐宝APP
     */
    K_MOBILE("K_MOBILE","点餐宝APP"),

    /**
     * 平板点餐
     */
    PAD("PAD","平板点餐"),
    ;





    private final String code;

    private final String desc;

    PrintSwitchSupportDeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Reads the code field directly and returns the first exact match. No code is null, so null
     * input simply returns null.
     */
    public static PrintSwitchSupportDeviceTypeEnum getByCode(String code){
        PrintSwitchSupportDeviceTypeEnum[] types = values();
        for (PrintSwitchSupportDeviceTypeEnum type : types) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }


}
