/*
 * Maps a device's abnormal state to an int, 1 for abnormal and 0 for normal.
 */
package com.ralrolia.pos.client.enums;

/**
 * @description 设备异常状态枚举
 */
public enum DeviceAbnormalStatusEnum {
    ABNORMAL(1),
    NORMAL(0),
    ;
    private int value;

    DeviceAbnormalStatusEnum(int value){
        this.value = value;
    }

    /**
     * Any other int returns null, which callers must handle before using the result.
     */
    public static DeviceAbnormalStatusEnum valueOf(int value) {
        for (DeviceAbnormalStatusEnum deviceStatusEnum: values()) {
            if(deviceStatusEnum.getValue() == value){
                return deviceStatusEnum;
            }
        }
        return null;
    }


    public int getValue() {
        return value;
    }
}
