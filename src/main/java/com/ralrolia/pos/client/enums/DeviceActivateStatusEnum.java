/*
 * Maps device activation state to and from a stored byte, 0 for unactivated and 1 for activated.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceActivateStatusEnum {
    UNACTIVATED((byte)0),
    ACTIVATED((byte)1),
    ;
    private byte value;

    DeviceActivateStatusEnum(byte value){
        this.value = value;
    }

    /**
     * Overloads Enum.valueOf(String); unknown bytes return null.
     */
    public static DeviceActivateStatusEnum valueOf(byte value) {
        for (DeviceActivateStatusEnum one: values()) {
            if(one.getValue() == value){
                return one;
            }
        }
        return null;
    }

    /**
     * A null source yields null, which is why the return type is the boxed Byte.
     */
    public static Byte convert2Value(DeviceActivateStatusEnum source) {
        if (ACTIVATED.equals(source)) {
            return ACTIVATED.getValue();
        } else if (UNACTIVATED.equals(source)) {
            return UNACTIVATED.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
