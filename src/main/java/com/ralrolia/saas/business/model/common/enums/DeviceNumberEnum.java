/*
 * Identifies device kinds by an integer device number, each with a label and an optional
 * DeviceUsageEnum that says whether the device cooks or serves pickup. getByCode resolves a device
 * number to its kind, and getUsage then classifies it.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DeviceNumberEnum implements BaseEnum<Integer> {

    /**
     * The KDS entry has a null usage, so getUsage can return null. A KDS device's usage is instead
     * carried per screen type in KdsTypeEnum.
     */
    KDS(17, "KDS设备", null),
    MECHANICAL_ARM(19, "机械臂，茶饮机器人", DeviceUsageEnum.COOK),
    BARBECUE_ROBOT(20, "米线机, 烧烤机器人", DeviceUsageEnum.COOK),
    DINING_CABINET_HERE(26, "堂食取餐柜", DeviceUsageEnum.DELIVERY),

    ;


    /**
     * The number is stored as a primitive int and boxed in code(), so it is never null even though
     * the BaseEnum type is Integer.
     */
    private int code;
    private String desc;
    private DeviceUsageEnum usage;

    DeviceNumberEnum(int pCode, String pDesc, DeviceUsageEnum usage) {
        code = pCode;
        desc = pDesc;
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

    public DeviceUsageEnum getUsage() {
        return usage;
    }

    /**
     * Compares the boxed code with equals, which checks value rather than identity. For example,
     * getByCode(26) returns DINING_CABINET_HERE, while getByCode(18) or null returns null.
     */
    public static DeviceNumberEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }

        DeviceNumberEnum[] numbers = DeviceNumberEnum.values();
        for (DeviceNumberEnum number : numbers) {
            if (number.code().equals(code)) {
                return number;
            }
        }
        return null;
    }
}
