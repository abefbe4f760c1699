package com.ralrolia.pos.client.enums;

/**
 * Byte flag where 0 means invalid and 1 valid. PrinterValidEnum instead uses 2 for invalid.
 */
public enum ValidEnum {
    /**
     * 无效
     * */
    INVALID((byte) 0),

     /**
      * 有效
      * */
    VALID((byte) 1);


    private byte value;

    ValidEnum(byte value){
        this.value = value;
    }

    // 按值查找的是设备状态枚举
    public static DeviceStatusEnum valueOf(byte value) {
        for (DeviceStatusEnum deviceStatusEnum : DeviceStatusEnum.values()) {
            if (deviceStatusEnum.getValue() == value) {
                return deviceStatusEnum;
            }
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
