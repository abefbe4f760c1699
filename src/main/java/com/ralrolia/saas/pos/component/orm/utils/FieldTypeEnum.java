/*
 * Numeric codes that DbUtils caches per mapped field to choose which ResultSet getter reads it.
 */
package com.ralrolia.saas.pos.component.orm.utils;

public enum FieldTypeEnum {
    STRING(1),
    INT(2),
    LONG(3),
    BIGDECIMAL(4),
    BOOLEAN(5),
    DATE(6),
    BYTES(7);

    private int code;

    FieldTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
