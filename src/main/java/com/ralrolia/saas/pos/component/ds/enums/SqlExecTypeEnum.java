/*
 * Classifies SQL as query or update; each constant carries a code equal to its name plus a
 * description.
 */
package com.ralrolia.saas.pos.component.ds.enums;

public enum SqlExecTypeEnum {
    /**
     * 查询类
     */
    QUERY("QUERY", "查询类SQL"),
    /**
     * 更新类
     */
    UPDATE("UPDATE", "更新类SQL");

    /**
     * 枚举值
     */
    private final String code;
    /**
     * 描述信息
     */
    private final String desc;

    SqlExecTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Only UPDATE yields true; enum constants are singletons, so this equality is an identity
     * check.
     */
    public boolean isUpdateSql() {
        return this.equals(UPDATE);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
