/*
 * Maps the allow/forbid unbind flag to and from its stored byte, 1 or 0.
 */
package com.ralrolia.pos.client.enums;

public enum AllowUnbindEnum {
    ALLOW((byte) 1),
    FORBID((byte) 0),
    ;

    private byte value;

    AllowUnbindEnum(byte value) {
        this.value = value;
    }

    /**
     * Overloads Enum.valueOf(String) with a byte lookup; any other byte, such as 2, gives null.
     */
    public static AllowUnbindEnum valueOf(byte value) {
        for (AllowUnbindEnum unbindEnum : values()) {
            if (unbindEnum.getValue() == value) {
                return unbindEnum;
            }
        }
        return null;
    }

    /**
     * Returns a boxed Byte so that a null source maps to null.
     */
    public static Byte convert2Value(AllowUnbindEnum source) {
        if (ALLOW.equals(source)) {
            return ALLOW.getValue();
        } else if (FORBID.equals(source)) {
            return FORBID.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
