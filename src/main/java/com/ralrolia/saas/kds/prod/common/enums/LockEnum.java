/*
 * Lock types as code and description pairs. PROCESS, whose code equals its name, is the only one
 * defined.
 */
package com.ralrolia.saas.kds.prod.common.enums;

/**
 * 锁的业务类型，锁 key 为 code-业务key
 */
public enum LockEnum {
    PROCESS("PROCESS", "流程");

    private final String code;
    private final String desc;

    LockEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
