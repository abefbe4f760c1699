/*
 * Describes one table column for the mapper generator: its name, declared data type, default,
 * nullability and two key flags. TableModel.updateSql reads the key flags and the name to keep key
 * columns out of the SET list, so these flags decide which columns an update can change.
 */
package com.ralrolia.saas.pos.component.orm.model;

public class ColumnModel {

    //标识字段
    private String columnName;

    //字段默认值
    private String defaultValue;

    //是否是主键
    private boolean isPrimaryKey;

    //是否是业务主键
    private boolean isBizPrimaryKey;

    /**
     * Plays no role here beyond the accessors and toString.
     */
    private String value;

    //数据类型
    private String dataType;

    //是否非空
    private boolean notnull;

    @Override
    public String toString() {
        return "ColumnModel{" +
                "columnName='" + columnName + '\'' +
                ", defaultValue='" + defaultValue + '\'' +
                ", value='" + value + '\'' +
                ", dataType='" + dataType + '\'' +
                ", isPrimaryKey=" + isPrimaryKey +
                ", isBizPrimaryKey=" + isBizPrimaryKey +
                ", notnull=" + notnull +
                '}';
    }

    public String getColumnName() {
        return columnName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getValue() {
        return value;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean isPrimaryKey() {
        return isPrimaryKey;
    }

    public boolean isBizPrimaryKey() {
        return isBizPrimaryKey;
    }

    /**
     * Defaults to false, so a column counts as nullable unless this is set.
     */
    public boolean isNotnull() {
        return notnull;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * The field isPrimaryKey pairs with isPrimaryKey() and setPrimaryKey, which is JavaBean naming
     * for a boolean property called primaryKey; bizPrimaryKey follows the same pattern.
     */
    public void setPrimaryKey(boolean primaryKey) {
        isPrimaryKey = primaryKey;
    }

    public void setBizPrimaryKey(boolean bizPrimaryKey) {
        isBizPrimaryKey = bizPrimaryKey;
    }

    public void setNotnull(boolean notnull) {
        this.notnull = notnull;
    }
}
