/*
 * Maps the type byte of a KPOS frame to PING (0), PONG (1) or API (2). getByType scans values()
 * for the constant whose number equals the given int.
 */
package com.ralrolia.saas.kds.kpos.server.enums;

/**
 * Type byte of a KPOS frame. Only API carries calls and their answers; PING and PONG are the
 * heartbeat.
 */
public enum ServerMessageTypeEnum {
    PING(0),
    PONG(1),
    API(2),
    ;

    private final int type;

    ServerMessageTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * An unknown byte gives null.
     */
    public static ServerMessageTypeEnum getByType(int type) {
        for (ServerMessageTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        // Any other byte, such as 3 or -1, ends here. A caller must null-check before switching on
        // the result.
        return null;
    }
}
