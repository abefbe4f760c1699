/*
 * Defines kitchen display screen types by integer code, each tied to a DeviceUsageEnum that marks
 * it as a cooking or a delivery screen. getByCode resolves a stored screen type to its constant
 * and its usage.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum KdsTypeEnum implements BaseEnum<Integer> {

    COOK_DISH(1, "制作屏", DeviceUsageEnum.COOK),
    PASS_DISH(2, "传菜屏", DeviceUsageEnum.DELIVERY),
    CALL_NUMBER(3, "叫号屏", DeviceUsageEnum.DELIVERY),
    /**
     * Code 0 is reserved for rows that hold no real KDS device. Its usage is null, so callers
     * reading usage from a resolved DUMMY must handle null.
     */
    DUMMY(0, "数据库的默认值，非KDS设备用", null),
    ;

    private int code;
    private String desc;
    private DeviceUsageEnum usage;

    KdsTypeEnum(int code, String desc, DeviceUsageEnum usage) {
        this.code = code;
        this.desc = desc;
        this.usage = usage;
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
     * A null code returns null. Otherwise the boxed codes are compared by value, so getByCode(0)
     * returns DUMMY rather than null, and getByCode(4) returns null.
     */
    public static KdsTypeEnum getByCode(Integer code) {
        if (code == null) return null;

        KdsTypeEnum[] kdsTypeEnums = KdsTypeEnum.values();
        for (KdsTypeEnum kdsTypeEnum : kdsTypeEnums) {
            if (kdsTypeEnum.code().equals(code)) {
                return kdsTypeEnum;
            }
        }
        return null;
    }
}
