/*
 * Maps a device's master or slave mode to the byte stored for it, 1 for MASTER and 0 for SLAVE, in
 * both directions.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceModeEnum {
    MASTER((byte) 1),
    SLAVE((byte) 0);

    private byte modeValue;

    DeviceModeEnum(byte modeValue) {
        this.modeValue = modeValue;
    }

    /**
     * Overloads the generated valueOf(String); any byte other than 0 or 1 returns null.
     */
    public static DeviceModeEnum valueOf(byte modeValue) {
        for (DeviceModeEnum modeEnum : DeviceModeEnum.values()) {
            if (modeEnum.getModeValue() == modeValue) {
                return modeEnum;
            }
        }
        return null;
    }

    /**
     * A null source returns a null Byte rather than throwing.
     */
    public static Byte convert2Value(DeviceModeEnum source) {
        if (DeviceModeEnum.MASTER.equals(source)) {
            return DeviceModeEnum.MASTER.getModeValue();
        } else if (DeviceModeEnum.SLAVE.equals(source)) {
            return DeviceModeEnum.SLAVE.getModeValue();
        }
        return null;
    }

    public byte getModeValue() {
        return modeValue;
    }
}
