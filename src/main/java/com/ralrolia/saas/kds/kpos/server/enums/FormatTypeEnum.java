/*
 * Maps the business format byte of a KPOS frame to a constant. RESTAURANT (1) is the only value,
 * and getByType finds it by a linear scan over values().
 */
package com.ralrolia.saas.kds.kpos.server.enums;

/**
 * Business format byte of a KPOS frame, numbered like the KDS link's BusiFormatEnum.
 */
public enum FormatTypeEnum {
    RESTAURANT(1),
    ;

    private final int type;

    FormatTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * An unknown byte gives null.
     */
    public static FormatTypeEnum getByType(int type) {
        for (FormatTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        // The result is null rather than an exception, so a caller that reads an unexpected byte
        // must check the result itself.
        return null;
    }
}
