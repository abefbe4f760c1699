/*
 * RPC environments keyed by a one-byte code, numbered 0 to 3 in declaration order.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * rpc环境枚举
 */
public enum RpcEnvEnum {

    ENV_NORMAL("ENV_NORMAL", (byte) 0),
    ENV_SIMULATION("ENV_SIMULATION", (byte) 1),
    ENV_PRESSURE("ENV_PRESSURE", (byte) 2),

    /**
     * 练习环境
     */
    ENV_PRACTICE("ENV_PRACTICE", (byte) 3);

    private final String name;
    private final byte code;

    RpcEnvEnum(String name, byte code) {
        this.name = name;
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Any byte other than 0 to 3 returns null, unlike MessageTypeEnum, which falls back to a NONE
     * constant.
     */
    public static RpcEnvEnum getEnumByCode(byte code) {
        for (RpcEnvEnum envEnum : values()) {
            if (envEnum.code == code) {
                return envEnum;
            }
        }
        return null;
    }
}
