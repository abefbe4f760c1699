/*
 * Tells the writer whether to insert a new record or update an existing one; each code equals its
 * constant name.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 模型保存方式, read when the model is written back to the database.
 */
public enum SaveTypeEnum {
    INSERT("INSERT", "新增"),
    UPDATE("UPDATE", "更新");

    private final String code;
    private final String desc;

    SaveTypeEnum(String code, String desc) {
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
