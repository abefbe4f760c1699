/*
 * Maps a device's validity to a stored byte, 0 for INVALID and 1 for VALID, in both directions.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceStatusEnum {
    INVALID((byte) 0),
    VALID((byte) 1);

    private byte value;

    DeviceStatusEnum(byte value) {
        this.value = value;
    }

    /**
     * Overloads the generated valueOf(String); any unmatched byte returns null.
     */
    public static DeviceStatusEnum valueOf(byte value) {
        for (DeviceStatusEnum deviceStatusEnum : DeviceStatusEnum.values()) {
            if (deviceStatusEnum.getValue() == value) {
                return deviceStatusEnum;
            }
        }
        return null;
    }

    /**
     * A null source returns a null Byte; for example, VALID returns 1.
     */
    public static Byte convert2Value(DeviceStatusEnum source) {
        if (DeviceStatusEnum.INVALID.equals(source)) {
            return DeviceStatusEnum.INVALID.getValue();
        } else if (DeviceStatusEnum.VALID.equals(source)) {
            return DeviceStatusEnum.VALID.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
