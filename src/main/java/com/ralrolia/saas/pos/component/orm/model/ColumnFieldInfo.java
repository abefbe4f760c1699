/*
 * Plain mutable record that ties a column name to the reflective Field holding its value, to that
 * field's Java type, and to an int type code.
 */
package com.ralrolia.saas.pos.component.orm.model;

import java.lang.reflect.Field;

import lombok.ToString;

@ToString(callSuper = true)
public class ColumnFieldInfo {

    private String columnName;

    private Class  fieldType;

    private Field field;

    /**
     * Primitive, so an instance that was never given a type reports 0.
     */
    private int    type;

    public String getColumnName() {
        return columnName;
    }

    public Class getFieldType() {
        return fieldType;
    }

    public Field getField() {
        return field;
    }

    public int getType() {
        return type;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setFieldType(Class fieldType) {
        this.fieldType = fieldType;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public void setType(int type) {
        this.type = type;
    }
}
