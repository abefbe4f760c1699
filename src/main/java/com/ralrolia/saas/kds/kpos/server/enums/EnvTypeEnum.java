/*
 * Maps the env byte of a KPOS frame to a constant. NORMAL (0) is the only value, and getByType
 * finds it by a linear scan over values().
 */
package com.ralrolia.saas.kds.kpos.server.enums;

/**
 * Env byte of a KPOS frame, numbered like the KDS link's RpcEnvEnum.
 */
public enum EnvTypeEnum {
    NORMAL(0),
    ;

    private final int type;

    EnvTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * An unknown byte gives null.
     */
    public static EnvTypeEnum getByType(int type) {
        for (EnvTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        // The result is null rather than an exception, so a caller that reads an unexpected byte
        // must check the result itself.
        return null;
    }
}
