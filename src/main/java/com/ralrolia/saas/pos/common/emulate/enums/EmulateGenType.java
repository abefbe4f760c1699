/*
 * Generation-type constants for emulation that implement GenType by exposing a code string and a
 * description; the single constant's code equals its enum name.
 */
package com.ralrolia.saas.pos.common.emulate.enums;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;

/**
 * 仿真对象生成类型
 */
public enum EmulateGenType implements GenType {
    THREAD_TRACE("THREAD_TRACE", "线程traceId");

    private final String code;
    private final String desc;

    EmulateGenType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
