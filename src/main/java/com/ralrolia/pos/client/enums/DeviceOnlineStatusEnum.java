/*
 * Maps online state to a stored byte, 0 for OFFLINE and 1 for ONLINE, and converts between the
 * constants, their names and that byte.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum DeviceOnlineStatusEnum {
    OFFLINE((byte) 0),
    ONLINE((byte) 1);

    private byte value;

    DeviceOnlineStatusEnum(byte value) {
        this.value = value;
    }

    /**
     * Blank input returns null; otherwise the match is on the constant name and is case-sensitive,
     * so "ONLINE" yields ONLINE but "online" yields null.
     */
    public static DeviceOnlineStatusEnum getByName(String name) {
        if (StringUtils.isNotBlank(name)) {
            for (DeviceOnlineStatusEnum value : DeviceOnlineStatusEnum.values()) {
                if (StringUtils.equals(value.name(), name)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Any byte other than 0 or 1 returns null.
     */
    public static DeviceOnlineStatusEnum valueOf(byte value) {
        for (DeviceOnlineStatusEnum one : DeviceOnlineStatusEnum.values()) {
            if (one.getValue() == value) {
                return one;
            }
        }
        return null;
    }

    /**
     * Returns a boxed Byte so that a null source can map to null.
     */
    public static Byte convert2Value(DeviceOnlineStatusEnum source) {
        if (DeviceOnlineStatusEnum.ONLINE.equals(source)) {
            return DeviceOnlineStatusEnum.ONLINE.getValue();
        } else if (DeviceOnlineStatusEnum.OFFLINE.equals(source)) {
            return DeviceOnlineStatusEnum.OFFLINE.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }

}
