/*
 * Distinguishes devices that make food from devices that hand it out, keyed by the codes MAKE and
 * OUT_MEAL, with a code lookup.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum WindowTypeEnum implements BaseEnum<String> {

    MAKE("MAKE", "制作设备"),
    OUT_MEAL("OUT_MEAL", "出餐设备");

    private String code;
    private String desc;

    WindowTypeEnum(String code, String desc) {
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
     * Does an exact match over both constants. Null or unknown codes return null.
     */
    public static WindowTypeEnum getByCode(String code){
        WindowTypeEnum[] enums = values();
        for (WindowTypeEnum element : enums) {
            if (element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
