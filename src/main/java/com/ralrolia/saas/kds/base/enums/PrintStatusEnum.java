/*
 * The three states of a print task; each code equals its constant name, and the getters return the
 * stored values.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 打印任务状态.
 */
public enum PrintStatusEnum {
    PRINTING("PRINTING", "打印中"),
    SUCCESS("SUCCESS", "打印成功"),
    FAIL("FAIL", "打印失败");

    private final String code;
    private final String desc;

    PrintStatusEnum(String code, String desc) {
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
