/*
 * Maps model validity to an int, 0 for INVALID and 1 for VALID, with a reverse lookup that returns
 * null for any other value.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceModelStatusEnum {

    INVALID(0),
    VALID(1);

    private int value;

    DeviceModelStatusEnum(int value) {
        this.value = value;
    }

    public static DeviceModelStatusEnum valueOf(int value) {
        for (DeviceModelStatusEnum one : DeviceModelStatusEnum.values()) {
            if (one.getValue() == value) {
                return one;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    /**
     * The cast keeps 0 and 1 unchanged, since both fit in a byte.
     */
    public byte byteValue() {
        return (byte) value;
    }

}
